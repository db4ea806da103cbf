/*
 * Robolectric tests of the main activity's screens. The list's binding is read from the
 * R.id.dataBinding tag on the content view's first child, and the current screen's binding from
 * the root of whichever fragment fills android.R.id.content. Tests add tunnels directly to
 * activity.tunnels, then check that the list row, the detail and editor fragments, and the tunnel
 * switch follow.
 */
package net.zalvitec.android;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.zalvitec.android.activity.TvMainActivity;
import net.zalvitec.android.databinding.TunnelDetailFragmentBinding;
import net.zalvitec.android.databinding.TunnelListFragmentBinding;
import net.zalvitec.android.fragment.TunnelDetailFragment;
import net.zalvitec.android.fragment.TunnelEditorFragment;
import net.zalvitec.android.model.ObservableTunnel;
import net.zalvitec.android.viewmodel.ConfigProxy;
import net.zalvitec.android.viewmodel.PeerProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvMainActivityTest {
    private final TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class).setup().get();
    private final TunnelListFragmentBinding list = list(activity);

    /**
     * Expects the list layout to be the first child of the content view, with its binding stored
     * in that tag.
     */
    static TunnelListFragmentBinding list(TvMainActivity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (TunnelListFragmentBinding) root.getTag(R.id.dataBinding);
    }

    /**
     * Returns the binding of the fragment now occupying the content container; callers cast it to
     * the screen they expect.
     */
    static Object screen(TvMainActivity activity) {
        View root = activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
        return root.getTag(R.id.dataBinding);
    }

    private String rowText(int id) {
        // Always reads from the first row of the list.
        return ((TextView) list.tunnelList.getChildAt(0).findViewById(id)).getText().toString();
    }

    private ObservableTunnel addTunnel(ConfigProxy proxy) {
        // A fixed key, so the detail's public-key text has a known value.
        proxy.interface_.privateKey = "dwfdEzIKpN08UxAdMmUyMz8GB5lxoQdroFr5aF10XLh=";
        ObservableTunnel tunnel = new ObservableTunnel("wg0", proxy.resolve());
        activity.tunnels.add(tunnel);
        return tunnel;
    }

    @Test
    public void listShowsATunnelAsARowThatOpensItsDetailAndTheFabOpensTheEditor() {
        addTunnel(new ConfigProxy());
        assertEquals(1, list.tunnelList.getChildCount());
        // A newly added tunnel is shown as Down.
        assertEquals("wg0 Down", rowText(R.id.tunnel_name) + " " + rowText(R.id.tunnel_state));

        list.tunnelList.getChildAt(0).performClick();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof TunnelDetailFragment);
        // Opening the detail hides the list rather than removing it.
        assertEquals(View.GONE, list.getRoot().getVisibility());
        // Back, as Activity.onBackPressed does it (Robolectric's shadow of it only finishes).
        activity.getFragmentManager().popBackStackImmediate();
        assertEquals(View.VISIBLE, list.getRoot().getVisibility());
        list.createFab.performClick();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof TunnelEditorFragment);
    }

    @Test
    public void detailShowsTheTunnelsValuesAndItsSwitchTurnsItOnAndOff() {
        ConfigProxy proxy = new ConfigProxy();
        proxy.interface_.addresses = "10.0.0.2/32";
        // Mixed entries: the address is shown as a DNS server and the name as a search domain.
        proxy.interface_.dnsServers = "10.0.0.1, corp.example";
        proxy.interface_.mtu = "1420";
        proxy.interface_.excludedApplications.add("com.example.mail");
        PeerProxy peer = new PeerProxy();
        peer.endpoint = "vpn.example:51820";
        proxy.peers.add(peer);
        ObservableTunnel tunnel = addTunnel(proxy);
        list.tunnelList.getChildAt(0).performClick();
        TunnelDetailFragmentBinding detail = (TunnelDetailFragmentBinding) screen(activity);

        TextView[] texts = {detail.interfaceNameText, detail.publicKeyText, detail.addressesText, detail.dnsServersText,
                detail.dnsSearchDomainsText, detail.mtuText, detail.applicationsText, (TextView) detail.peersLayout.getChildAt(0)};
        String[] shown = {"wg0", "hSDwCYkwp1R0i33ctD73Wg2/Og0mOBr066SpjqqbTmo=", "10.0.0.2/32", "10.0.0.1", "corp.example",
                "1420", "com.example.mail", "  vpn.example:51820  "};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(shown[i], texts[i].getText().toString());
        }
        // The listen port and SNI were never set, so their views are gone, while the MTU that was
        // set keeps its label visible.
        assertEquals(View.GONE, detail.listenPortLabel.getVisibility());
        assertEquals(View.GONE, detail.sniText.getVisibility());
        assertEquals(View.VISIBLE, detail.mtuLabel.getVisibility());

        // Clicking the switch brings the tunnel up and the list row follows. setState(false) from
        // the model then unchecks the switch, and the row reads Down again.
        detail.tunnelSwitch.performClick();
        assertTrue(tunnel.isUp());
        assertEquals("Up", rowText(R.id.tunnel_state));
        tunnel.setState(false);
        assertFalse(detail.tunnelSwitch.isChecked());
        assertEquals("Down", rowText(R.id.tunnel_state));
    }
}
