/*
 * Callback interface taking packet bytes with a gso flag, plus a flush call.
 */
package zalvitec;

public interface PacketSink {
    void writePacket(byte[] packet, boolean gso);
    void flush();
}
