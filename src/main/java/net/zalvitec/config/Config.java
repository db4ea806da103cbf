/*
 * Plain value records for one tunnel and its peers. Being records, they compare by component
 * values, which lets tests check a whole Config with a single equals.
 */
package net.zalvitec.config;

import java.util.List;

/** A tunnel's parsed configuration; listenPort and mtu are null when not given. */
public record Config(String privateKey, String publicKey, List<String> addresses, List<String> dnsServers,
                     List<String> dnsSearchDomains, Integer listenPort, Integer mtu, String sni,
                     List<String> excludedApplications, List<String> includedApplications, List<Peer> peers) {

    public record Peer(String publicKey, String endpoint, String allowedIps) {
    }
}
