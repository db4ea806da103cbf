/*
 * Prints a walk through the engine API instead of asserting. It generates and derives keys, then
 * configures a tunnel from JSON and shows its netmask and config text. The tunnel is started for a
 * user, given one packet and stopped. Last, a separate Device writes to the sink and reads back an
 * injected packet.
 */
package zalvitec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The library's example: mvn -q test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        PacketSink sink = new PacketSink() {
            @Override public void writePacket(byte[] packet, boolean gso) { System.out.println("sink got " + Arrays.toString(packet)); }
            @Override public void flush() { System.out.println("sink flushed"); }
        };
        Keys keys = new Keys();
        keys.generate();
        System.out.println("generated: " + keys.privateKey() + " -> " + keys.publicKey());
        // Deriving from alice twice prints the same public key and bob prints another, since a
        // given name always derives the same key.
        for (String user : new String[] {"alice", "alice", "bob"}) {
            keys.deriveFrom(user);
            System.out.println("derived from " + user + ": " + keys.publicKey());
        }

        Tunnel tunnel = new Tunnel();
        tunnel.setLogger(message -> System.out.println("log: " + message));
        tunnel.configure("{\"name\": \"zt0\", \"mtu\": 1280, \"address\": \"10.7.0.2/24\", \"includedRoutes\": [\"10.7.0.0/16\"],"
                + " \"dnsServers\": [\"10.7.0.1\"], \"hubAddress\": \"hub.example.net\", \"hubPort\": 7443}");
        System.out.println("netmask " + tunnel.netmask() + "\n" + tunnel.confText());
        // The sink's line for the injected packet prints before the state line.
        tunnel.start(sink, "alice");
        tunnel.inject(new byte[] {0x45, 0, 0, 20});
        System.out.println("state: " + tunnel.stateJSON());
        tunnel.stop();

        Device device = new Device("zt1", sink, 1420);
        System.out.println("wrote " + device.write(new byte[] {1, 2, 3}) + " bytes to " + device.name());
        device.inject(new byte[] {4, 5});
        // Exactly the size of the two injected bytes.
        byte[] buf = new byte[2];
        System.out.println("read " + device.read(buf) + " bytes: " + Arrays.toString(buf));
    }
}
