/*
 * Holds, as text, the interface fields the editor fills in, plus the two application lists that
 * the chooser edits in place.
 */
package net.zalvitec.android.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

/** The editor's interface values as typed. */
public final class InterfaceProxy extends BaseObservable {
    /**
     * These start empty rather than null, and resolve needs that, because it trims and splits them
     * without null checks.
     */
    public String addresses = "";
    public String dnsServers = "";
    public String listenPort = "";
    public String mtu = "";
    public String privateKey = "";
    public String sni = "";
    public final ObservableArrayList<String> excludedApplications = new ObservableArrayList<>();
    public final ObservableArrayList<String> includedApplications = new ObservableArrayList<>();

    /** Announces the private key (26) and the public key (27) that follows from it. */
    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
        notifyPropertyChanged(26);
        notifyPropertyChanged(27);
    }
}
