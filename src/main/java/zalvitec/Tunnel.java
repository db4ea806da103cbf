/*
 * Wraps a native tunnel object whose methods are all native calls: setters take a stream port, a
 * Logger and a JSON configuration, start and startFD take a username with either a PacketSink or a
 * file descriptor, stop ends it, and getters report name, MTU, address, routes, DNS servers, hub
 * endpoint and configuration text.
 */
package zalvitec;

import go.Seq;

import java.util.Arrays;

public final class Tunnel implements Seq.Proxy {
    static { Zalvitec.touch(); }

    /**
     * Reference number registered with Seq in both constructors and returned by incRefnum.
     */
    private final int refnum;

    public Tunnel() {
        this.refnum = __NewTunnel();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __NewTunnel();

    public native void setStreamPort(long port);

    public native void setLogger(Logger logger);

    public native void configure(String configJSON);

    public native void start(PacketSink sink, String username);

    public native void startFD(long tunFD, String username);

    public native void stop();

    public native void inject(byte[] packet);

    public native void netChanged();

    public native String stateJSON();

    public native String name();

    public native long mtu();

    public native String address();

    public native long prefixLen();

    public native String netmask();

    public native String includedRoutes();

    public native String dnsServers();

    public native String hubAddress();

    public native long hubPort();

    public native String confText();

    @Override public boolean equals(Object o) {
        if (!(o instanceof Tunnel)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Tunnel").append("{");
        return b.append("}").toString();
    }

    /**
     * Adopts an existing reference number rather than creating a new tunnel.
     */
    public Tunnel(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
