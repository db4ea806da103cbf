/*
 * Holds the editor's raw text for one tunnel and turns it into a Config through resolve. The
 * editor writes into interface_ and the peers list as the user types. Save calls resolve, which
 * derives the public key, sorts the DNS entries, parses the numbers and copies the application
 * lists. It throws IllegalArgumentException with a readable message for the first value that does
 * not parse.
 */
package net.zalvitec.android.viewmodel;

import androidx.databinding.ObservableArrayList;

import net.zalvitec.config.Config;
import net.zalvitec.crypto.Key;
import net.zalvitec.crypto.KeyFormatException;
import net.zalvitec.crypto.KeyPair;

import java.util.ArrayList;
import java.util.List;

/** The editor's tunnel configuration as typed: an interface and its peers. */
public final class ConfigProxy {
    public final InterfaceProxy interface_ = new InterfaceProxy();
    public final ObservableArrayList<PeerProxy> peers = new ObservableArrayList<>();

    /** Parses the typed values; one that does not parse is refused with a message naming it. */
    public Config resolve() {
        InterfaceProxy iface = interface_;
        String publicKey;
        try {
            // The public key is always computed here from the private key, never read from the
            // form.
            publicKey = new KeyPair(Key.fromBase64(iface.privateKey)).publicKey.toBase64();
        } catch (KeyFormatException e) {
            throw new IllegalArgumentException("Invalid private key");
        }
        List<String> dnsServers = new ArrayList<>();
        List<String> dnsSearchDomains = new ArrayList<>();
        // The DNS field holds servers and search domains: addresses are servers, names domains.
        for (String entry : split(iface.dnsServers)) {
            (entry.matches("[0-9.]+") || entry.contains(":") ? dnsServers : dnsSearchDomains).add(entry);
        }
        List<Config.Peer> peerList = new ArrayList<>();
        for (PeerProxy peer : peers) {
            peerList.add(new Config.Peer(peer.publicKey.trim(), peer.endpoint.trim(), peer.allowedIps.trim()));
        }
        return new Config(iface.privateKey, publicKey, split(iface.addresses), dnsServers, dnsSearchDomains,
                number(iface.listenPort, "Listen port"), number(iface.mtu, "MTU"), iface.sni.trim(),
                List.copyOf(iface.excludedApplications), List.copyOf(iface.includedApplications), peerList);
    }

    private static List<String> split(String text) {
        List<String> entries = new ArrayList<>();
        // Entries are split on commas and trimmed, and empty ones are skipped, so " a, ,b " gives
        // a and b.
        for (String entry : text.split(",")) {
            if (!entry.trim().isEmpty()) {
                entries.add(entry.trim());
            }
        }
        return entries;
    }

    private static Integer number(String text, String what) {
        // A blank field means no value. Overflow and other non-integers are refused alike; for
        // example, an MTU of abc gives "MTU is not a number".
        if (text.trim().isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(what + " is not a number");
        }
    }
}
