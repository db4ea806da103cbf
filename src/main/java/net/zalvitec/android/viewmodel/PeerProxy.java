/*
 * One peer's typed public key, endpoint and allowed IPs; the peer can take itself out of its
 * config's peer list.
 */
package net.zalvitec.android.viewmodel;

public final class PeerProxy {
    public String publicKey = "";
    public String endpoint = "";
    public String allowedIps = "";
    private ConfigProxy owner;

    /** Records the config whose peers hold this one. */
    public void bind(ConfigProxy owner) {
        this.owner = owner;
    }

    /** Takes this peer out of the config it was bound to. */
    public void unbind() {
        // A second call, or a call before bind, does nothing.
        if (owner != null) {
            owner.peers.remove(this);
            owner = null;
        }
    }
}
