/*
 * Holds the views and bound variables for a tunnel detail screen as an Android data-binding base
 * class. The constructor receives already-inflated views and keeps them in final fields, so
 * callers reach each label, value text, the peers container and the toggle directly without
 * looking up views. The config, fragment and tunnel variables are supplied through abstract
 * setters, leaving a concrete subclass to decide how each value is stored and when the views are
 * refreshed.
 */
package net.zalvitec.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.zalvitec.android.fragment.TunnelDetailFragment;
import net.zalvitec.android.model.ObservableTunnel;
import net.zalvitec.android.widget.ToggleSwitch;
import net.zalvitec.config.Config;

public abstract class TunnelDetailFragmentBinding extends ViewDataBinding {

    /**
     * These three variables are public and not final, so they stay null until something assigns
     * them and can be replaced later; nothing in this class sets them.
     */
    public Config mConfig;
    public TunnelDetailFragment mFragment;
    public ObservableTunnel mTunnel;
    public final TextView addressesLabel;
    public final TextView addressesText;
    public final TextView applicationsLabel;
    public final TextView applicationsText;
    public final TextView dnsSearchDomainsLabel;
    public final TextView dnsSearchDomainsText;
    public final TextView dnsServersLabel;
    public final TextView dnsServersText;
    public final TextView interfaceNameText;
    public final TextView listenPortLabel;
    public final TextView listenPortText;
    public final TextView mtuLabel;
    public final TextView mtuText;
    public final LinearLayout peersLayout;
    public final TextView publicKeyText;
    public final TextView sniLabel;
    public final TextView sniText;
    public final ToggleSwitch tunnelSwitch;

    public TunnelDetailFragmentBinding(View view, TextView addressesLabel, TextView addressesText,
                                       TextView applicationsLabel, TextView applicationsText,
                                       TextView dnsSearchDomainsLabel, TextView dnsSearchDomainsText,
                                       TextView dnsServersLabel, TextView dnsServersText,
                                       TextView interfaceNameText, TextView listenPortLabel,
                                       TextView listenPortText, TextView mtuLabel, TextView mtuText,
                                       LinearLayout peersLayout, TextView publicKeyText, TextView sniLabel,
                                       TextView sniText, ToggleSwitch tunnelSwitch) {
        // ViewDataBinding takes a binding component, the root view and a count of local observable
        // fields, so this passes no component and reserves one observable slot.
        super(null, view, 1);
        // Each view argument is stored as given, with no null check, so a missing view only fails
        // when it is later used.
        this.addressesLabel = addressesLabel;
        this.addressesText = addressesText;
        this.applicationsLabel = applicationsLabel;
        this.applicationsText = applicationsText;
        this.dnsSearchDomainsLabel = dnsSearchDomainsLabel;
        this.dnsSearchDomainsText = dnsSearchDomainsText;
        this.dnsServersLabel = dnsServersLabel;
        this.dnsServersText = dnsServersText;
        this.interfaceNameText = interfaceNameText;
        this.listenPortLabel = listenPortLabel;
        this.listenPortText = listenPortText;
        this.mtuLabel = mtuLabel;
        this.mtuText = mtuText;
        this.peersLayout = peersLayout;
        this.publicKeyText = publicKeyText;
        this.sniLabel = sniLabel;
        this.sniText = sniText;
        this.tunnelSwitch = tunnelSwitch;
    }

    /**
     * Being abstract, these setters put no rule here on null or repeated values; the subclass
     * decides what they accept.
     */
    public abstract void setConfig(Config config);
    public abstract void setFragment(TunnelDetailFragment fragment);
    public abstract void setTunnel(ObservableTunnel tunnel);
}
