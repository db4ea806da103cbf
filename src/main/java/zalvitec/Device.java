/*
 * Wraps a native packet device behind Java methods: one constructor creates it from a name, a
 * PacketSink and an MTU, the other adopts an existing reference number, and every operation is a
 * native call.
 */
package zalvitec;

import go.Seq;

import java.util.Arrays;

public final class Device implements Seq.Proxy {
    static { Zalvitec.touch(); }

    private final int refnum;

    public Device(String name, PacketSink sink, long mtu) {
        // The native device is created first, and the returned number is then registered with Seq
        // together with this object.
        this.refnum = __NewDevice(name, sink, mtu);
        Seq.trackGoRef(refnum, this);
    }

    private static native int __NewDevice(String name, PacketSink sink, long mtu);

    public native long read(byte[] buf);

    public native long write(byte[] packet);

    public native long mtu();

    public native String name();

    public native void inject(byte[] packet);

    public native void flush();

    public native void setMTU(long mtu);

    public native void close();

    @Override public boolean equals(Object o) {
        if (!(o instanceof Device)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Device").append("{");
        return b.append("}").toString();
    }

    /**
     * Adopts an existing reference number instead of creating a new device.
     */
    public Device(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
