/*
 * Checked error that Key.fromBase64 throws for text that is not a 32-byte base64 key.
 */
package net.zalvitec.crypto;

public final class KeyFormatException extends Exception {
    public KeyFormatException(String message) {
        super(message);
    }
}
