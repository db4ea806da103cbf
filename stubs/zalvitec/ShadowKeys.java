// Stand-in for the native tunnel engine (a shared library built from Go that cannot be had here):
// a Robolectric shadow serving the native methods of zalvitec.Keys.
package zalvitec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import net.zalvitec.crypto.Key;
import net.zalvitec.crypto.KeyFormatException;
import net.zalvitec.crypto.KeyPair;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Keys.class)
public class ShadowKeys {
    private static int lastRefnum;
    private KeyPair pair;

    /** A new handle for an engine object; the shadows of Tunnel and Device take theirs here too. */
    static synchronized int newRefnum() {
        return ++lastRefnum;
    }

    @Implementation protected static int __NewKeys() { return newRefnum(); }

    @Implementation protected void generate() { pair = new KeyPair(); }

    /** The private key is the SHA-256 of the user name, so a name always gives the same pair. */
    @Implementation
    protected void deriveFrom(String username) throws NoSuchAlgorithmException, KeyFormatException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(username.getBytes(StandardCharsets.UTF_8));
        pair = new KeyPair(Key.fromBase64(Base64.getEncoder().encodeToString(hash)));
    }

    @Implementation protected String privateKey() { return pair == null ? "" : pair.privateKey.toBase64(); }

    @Implementation protected String publicKey() { return pair == null ? "" : pair.publicKey.toBase64(); }
}
