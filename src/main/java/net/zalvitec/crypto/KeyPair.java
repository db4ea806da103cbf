/*
 * Computes the public key as the X25519 product of the private scalar and the curve's base point,
 * using Bouncy Castle. The no-argument constructor first fills a new private key from
 * SecureRandom.
 */
package net.zalvitec.crypto;

import java.security.SecureRandom;

import org.bouncycastle.math.ec.rfc7748.X25519;

/** A private key and the X25519 public key computed from it. */
public final class KeyPair {
    public final Key privateKey;
    public final Key publicKey;

    /** Generates a random private key. */
    public KeyPair() {
        this(generate());
    }

    public KeyPair(Key privateKey) {
        byte[] publicKey = new byte[X25519.POINT_SIZE];
        X25519.scalarMultBase(privateKey.key, 0, publicKey, 0);
        this.privateKey = privateKey;
        this.publicKey = new Key(publicKey);
    }

    private static Key generate() {
        byte[] key = new byte[X25519.SCALAR_SIZE];
        X25519.generatePrivateKey(new SecureRandom(), key);
        return new Key(key);
    }
}
