// Stand-in for the native tunnel engine (a shared library built from Go that cannot be had here):
// a Robolectric shadow serving the native methods of zalvitec.Tunnel. README shows its JSON.
package zalvitec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Tunnel.class)
public class ShadowTunnel {
    private JSONObject config = new JSONObject();
    private Logger logger;
    private PacketSink sink;
    private boolean up;
    private String user = "";
    private long streamPort;
    private long packets;
    private long bytes;

    @Implementation protected static int __NewTunnel() { return ShadowKeys.newRefnum(); }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }

    @Implementation protected void setLogger(Logger logger) { this.logger = logger; }

    @Implementation protected void setStreamPort(long port) { streamPort = port; }

    /** Keeps the configuration; JSON that does not parse is logged and changes nothing. */
    @Implementation
    protected void configure(String configJSON) {
        try {
            config = new JSONObject(configJSON);
            log("configured " + name());
        } catch (JSONException e) {
            log("configure: " + e.getMessage());
        }
    }

    @Implementation
    protected void start(PacketSink sink, String username) {
        this.sink = sink;
        up = true;
        user = username;
        log("started " + name() + " for " + username);
    }

    /** Brought up on a descriptor, the tunnel counts what is injected but hands it to no sink. */
    @Implementation protected void startFD(long tunFD, String username) { start(null, username); }

    @Implementation
    protected void stop() {
        up = false;
        sink = null;
        log("stopped " + name());
    }

    @Implementation
    protected void inject(byte[] packet) {
        if (!up) {
            return;
        }
        packets++;
        bytes += packet.length;
        if (sink != null) {
            sink.writePacket(packet, false);
        }
    }

    @Implementation protected void netChanged() { log("network changed"); }

    @Implementation
    protected String stateJSON() throws JSONException {
        return new JSONObject().put("state", up ? "up" : "down").put("user", user)
                .put("streamPort", streamPort).put("packets", packets).put("bytes", bytes).toString();
    }

    @Implementation protected String name() { return config.optString("name"); }

    @Implementation protected long mtu() { return config.optLong("mtu"); }

    /** The address without its prefix length: "10.7.0.2" of "10.7.0.2/24". */
    @Implementation protected String address() { return config.optString("address").split("/")[0]; }

    @Implementation
    protected long prefixLen() {
        String[] address = config.optString("address").split("/");
        return address.length > 1 ? Long.parseLong(address[1]) : 32;
    }

    /** The IPv4 netmask of the prefix length: 255.255.255.0 for 24. */
    @Implementation
    protected String netmask() {
        long mask = (0xffffffffL << (32 - prefixLen())) & 0xffffffffL;
        return (mask >> 24) + "." + (mask >> 16 & 255) + "." + (mask >> 8 & 255) + "." + (mask & 255);
    }

    @Implementation protected String includedRoutes() { return join("includedRoutes"); }

    @Implementation protected String dnsServers() { return join("dnsServers"); }

    private String join(String key) {
        JSONArray array = config.optJSONArray(key);
        StringBuilder joined = new StringBuilder();
        for (int i = 0; array != null && i < array.length(); i++) {
            joined.append(i == 0 ? "" : ",").append(array.optString(i));
        }
        return joined.toString();
    }

    @Implementation protected String hubAddress() { return config.optString("hubAddress"); }

    @Implementation protected long hubPort() { return config.optLong("hubPort"); }

    @Implementation
    protected String confText() {
        return "[Interface]\nName = " + name() + "\nAddress = " + address() + "/" + prefixLen()
                + "\nMTU = " + mtu() + "\nDNS = " + dnsServers() + "\n\n[Hub]\nEndpoint = " + hubAddress()
                + ":" + hubPort() + "\nAllowedIPs = " + includedRoutes() + "\n";
    }
}
