// Stand-in for the native tunnel engine (a shared library built from Go that cannot be had here):
// a Robolectric shadow serving the native methods of zalvitec.Device.
package zalvitec;

import java.util.ArrayDeque;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Device.class)
public class ShadowDevice {
    // A Device's shadow is made as its constructor starts, so __NewDevice fills in the newest.
    private static ShadowDevice newest;
    private String name;
    private PacketSink sink;
    private long mtu;
    private final ArrayDeque<byte[]> injected = new ArrayDeque<>();
    private boolean closed;

    public ShadowDevice() {
        newest = this;
    }

    @Implementation
    protected static int __NewDevice(String name, PacketSink sink, long mtu) {
        newest.name = name;
        newest.sink = sink;
        newest.mtu = mtu;
        return ShadowKeys.newRefnum();
    }

    /** Hands the packet to the sink and returns its length; 0 once closed. */
    @Implementation
    protected long write(byte[] packet) {
        if (closed) {
            return 0;
        }
        sink.writePacket(packet, false);
        return packet.length;
    }

    /** Copies the oldest injected packet into buf and returns its length; 0 when none waits. */
    @Implementation
    protected long read(byte[] buf) {
        byte[] packet = closed ? null : injected.poll();
        if (packet == null) {
            return 0;
        }
        int length = Math.min(packet.length, buf.length);
        System.arraycopy(packet, 0, buf, 0, length);
        return length;
    }

    @Implementation
    protected void inject(byte[] packet) {
        if (!closed) {
            injected.add(packet.clone());
        }
    }

    @Implementation
    protected void flush() {
        if (!closed) {
            sink.flush();
        }
    }

    @Implementation protected long mtu() { return mtu; }

    @Implementation protected void setMTU(long mtu) { this.mtu = mtu; }

    @Implementation protected String name() { return name; }

    @Implementation
    protected void close() {
        closed = true;
        injected.clear();
    }
}
