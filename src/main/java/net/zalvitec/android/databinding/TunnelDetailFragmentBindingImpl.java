/*
 * Fills the tunnel detail layout from three bound values: the tunnel, the fragment and the
 * tunnel's Config. Each setter stores its value and calls requestRebind, and executeBindings then
 * writes every view from the current values. Only the tunnel is registered for changes, so a state
 * change announced as property 31 rebuilds the screen and moves the switch. Config rows with no
 * value are hidden together with their labels.
 */
package net.zalvitec.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.zalvitec.android.R;
import net.zalvitec.android.fragment.TunnelDetailFragment;
import net.zalvitec.android.model.ObservableTunnel;
import net.zalvitec.android.widget.ToggleSwitch;
import net.zalvitec.config.Config;

import java.util.List;

/**
 * Writes a tunnel and its Config into the detail screen. Its one watched slot is the tunnel, so
 * the switch follows a change of state made anywhere.
 */
public final class TunnelDetailFragmentBindingImpl extends TunnelDetailFragmentBinding {

    public TunnelDetailFragmentBindingImpl(View view) {
        // 19 slots: the root and the 18 views passed to the base constructor.
        this(view, mapBindings(view, 19, null));
    }

    // Slots follow the base constructor's order: 0 the root, 1 addressesLabel to 18 tunnelSwitch.
    private TunnelDetailFragmentBindingImpl(View view, Object[] b) {
        super(view, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5],
                (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10],
                (TextView) b[11], (TextView) b[12], (TextView) b[13], (LinearLayout) b[14], (TextView) b[15],
                (TextView) b[16], (TextView) b[17], (ToggleSwitch) b[18]);
        // Clears the layout tags of the mapped views, then records this binding on the root under
        // R.id.dataBinding.
        for (Object bound : b) {
            ((View) bound).setTag(null);
        }
        view.setTag(R.id.dataBinding, this);
        publicKeyText.setOnClickListener(new TunnelDetailPeerBindingImpl$OnClickListenerImpl(2));
        // Schedules a first executeBindings, which writes whatever values have been set by then.
        requestRebind();
    }

    /** Slot 0 is the tunnel: the whole object (0) or its state (31) rebinds. */
    @Override
    protected boolean onFieldChange(int slot, int propertyId, Object object) {
        return propertyId == 0 || propertyId == 31;
    }

    @Override
    protected void executeBindings() {
        ObservableTunnel tunnel = mTunnel;
        TunnelDetailFragment fragment = mFragment;
        Config config = mConfig;
        // Moves the watch to the current tunnel and drops any previous one, so only this tunnel's
        // changes reach onFieldChange.
        updateRegistration(0, tunnel);
        interfaceNameText.setText(tunnel == null ? "" : tunnel.name);
        // A null tunnel shows an empty name and an unchecked switch.
        tunnelSwitch.setChecked(tunnel != null && tunnel.isUp());
        tunnelSwitch.setOnCheckedChangeListener(fragment == null ? null : fragment::setTunnelState);
        // Without a Config, the config views keep what they showed before.
        if (config == null) {
            return;
        }
        publicKeyText.setText(config.publicKey());
        show(addressesLabel, addressesText, config.addresses());
        show(dnsServersLabel, dnsServersText, config.dnsServers());
        show(dnsSearchDomainsLabel, dnsSearchDomainsText, config.dnsSearchDomains());
        // Each optional number becomes a one-item list, so show can hide it when it is null; a
        // listen port of 51820 shows as 51820.
        show(listenPortLabel, listenPortText, config.listenPort() == null ? List.of() : List.of(config.listenPort()));
        show(mtuLabel, mtuText, config.mtu() == null ? List.of() : List.of(config.mtu()));
        show(sniLabel, sniText, config.sni().isEmpty() ? List.of() : List.of(config.sni()));
        // The included applications when there are any, else the excluded ones.
        show(applicationsLabel, applicationsText, config.includedApplications().isEmpty()
                ? config.excludedApplications() : config.includedApplications());
        // Peer lines are rebuilt from scratch on every bind, one line per peer: public key,
        // endpoint and allowed IPs, separated by two spaces.
        peersLayout.removeAllViews();
        for (Config.Peer peer : config.peers()) {
            TextView line = new TextView(peersLayout.getContext());
            line.setText(peer.publicKey() + "  " + peer.endpoint() + "  " + peer.allowedIps());
            peersLayout.addView(line);
        }
    }

    /** Shows the values joined by commas; the label and its value are hidden while there are none. */
    private static void show(TextView label, TextView text, List<?> values) {
        // For the values a, b and c, the text becomes a, b, c: a separator goes before every value
        // except the first.
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            joined.append(joined.length() == 0 ? "" : ", ").append(value);
        }
        text.setText(joined);
        label.setVisibility(values.isEmpty() ? View.GONE : View.VISIBLE);
        text.setVisibility(values.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setConfig(Config config) {
        mConfig = config;
        requestRebind();
    }

    @Override
    public void setFragment(TunnelDetailFragment fragment) {
        mFragment = fragment;
        requestRebind();
    }

    @Override
    public void setTunnel(ObservableTunnel tunnel) {
        mTunnel = tunnel;
        requestRebind();
    }
}
