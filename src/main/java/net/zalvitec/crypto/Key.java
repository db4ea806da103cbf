/*
 * Holds 32 raw key bytes and converts them to and from standard base64. fromBase64 is the checked
 * way in: it turns null, malformed text or a wrong length into KeyFormatException.
 */
package net.zalvitec.crypto;

import java.util.Base64;

/** A Curve25519 key: 32 bytes, shown as 44 characters of base64. */
public final class Key {
    final byte[] key;

    /**
     * Stores the array as given, with no length check and no copy.
     */
    Key(byte[] key) {
        this.key = key;
    }

    public static Key fromBase64(String str) throws KeyFormatException {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(str);
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new KeyFormatException("Not base64");
        }
        if (bytes.length != 32) {
            throw new KeyFormatException("A key has 32 bytes, not " + bytes.length);
        }
        return new Key(bytes);
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(key);
    }
}
