/*
 * Robolectric tests of Keys, Tunnel and Device. A PacketSink logs every packet length and flush
 * into lines, and setLogger makes the tunnel log into the same list, so the tests can assert the
 * exact order of events across both.
 */
package zalvitec;

import static org.junit.Assert.*;

import net.zalvitec.crypto.Key;
import net.zalvitec.crypto.KeyPair;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    private final List<String> lines = new ArrayList<>();
    private final PacketSink sink = new PacketSink() {
        @Override public void writePacket(byte[] packet, boolean gso) { lines.add("packet " + packet.length); }
        @Override public void flush() { lines.add("flush"); }
    };

    private static Keys derived(String username) {
        Keys keys = new Keys();
        keys.deriveFrom(username);
        return keys;
    }

    @Test
    public void keysAreGeneratedOrDerivedTheSameFromTheSameName() throws Exception {
        Keys generated = new Keys();
        generated.generate();
        // Derivation gives the same key for the same name and different keys for different names.
        // A generated pair's public key must match what KeyPair computes from its private key.
        assertEquals(derived("alice").privateKey(), derived("alice").privateKey());
        assertNotEquals(derived("alice").privateKey(), derived("bob").privateKey());
        assertEquals(new KeyPair(Key.fromBase64(generated.privateKey())).publicKey.toBase64(), generated.publicKey());
    }

    @Test
    public void aTunnelReadsItsConfigurationAndHandsInjectedPacketsToTheSinkWhileUp() throws Exception {
        Tunnel tunnel = new Tunnel();
        tunnel.setLogger(lines::add);
        tunnel.configure("{\"name\": \"zt0\", \"mtu\": 1280, \"address\": \"10.7.0.2/20\", \"includedRoutes\": "
                + "[\"10.7.0.0/16\", \"10.9.0.0/16\"], \"dnsServers\": [\"10.7.0.1\"], \"hubAddress\": \"hub.example\", \"hubPort\": 7443}");
        // Malformed JSON is ignored: the values asserted next are still those from the first call.
        tunnel.configure("{not json");
        assertEquals("zt0 1280 10.7.0.2/20 255.255.240.0 10.7.0.0/16,10.9.0.0/16 10.7.0.1 hub.example:7443",
                tunnel.name() + " " + tunnel.mtu() + " " + tunnel.address() + "/" + tunnel.prefixLen() + " " + tunnel.netmask()
                + " " + tunnel.includedRoutes() + " " + tunnel.dnsServers() + " " + tunnel.hubAddress() + ":" + tunnel.hubPort());
        assertTrue(tunnel.confText().contains("Endpoint = hub.example:7443"));

        tunnel.setStreamPort(9000);
        tunnel.start(sink, "alice");
        tunnel.inject(new byte[3]);
        // Captured while the tunnel is up and after the 3-byte inject, so bytes reads 3.
        JSONObject state = new JSONObject(tunnel.stateJSON());
        tunnel.netChanged();
        tunnel.stop();
        tunnel.inject(new byte[4]);
        assertEquals("up alice 9000 3", state.getString("state") + " " + state.getString("user") + " "
                + state.getInt("streamPort") + " " + state.getInt("bytes"));
        assertEquals("down", new JSONObject(tunnel.stateJSON()).getString("state"));
        assertTrue(lines.get(1).startsWith("configure: "));
        // Entries 2 to 5 must be, in order, the start, the sink's packet, the network change and
        // the stop.
        assertEquals(List.of("started zt0 for alice", "packet 3", "network changed", "stopped zt0"), lines.subList(2, 6));
    }

    @Test
    public void aDeviceMovesPacketsBothWaysUntilClosed() {
        Device device = new Device("zt0", sink, 1280);
        // A write goes straight to the sink and returns its length.
        assertEquals(3, device.write(new byte[3]));
        // Injected bytes wait to be read back: read returns 2 and fills buf from the start.
        device.inject(new byte[] {7, 8});
        byte[] buf = new byte[1500];
        assertEquals(2, device.read(buf));
        assertEquals(8, buf[1]);
        device.flush();
        assertEquals("zt0 1280", device.name() + " " + device.mtu());

        // After close, inject is dropped, write and read return 0, and flush no longer reaches the
        // sink, so lines holds only the write's packet and the first flush.
        device.close();
        device.inject(new byte[1]);
        assertEquals(0, device.write(new byte[5]));
        assertEquals(0, device.read(buf));
        device.flush();
        assertEquals(List.of("packet 3", "flush"), lines);
    }
}
