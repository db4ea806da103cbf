/*
 * Robolectric tests of the tunnel editor, reached by clicking the list's create button on a
 * freshly set-up TvMainActivity. The helpers drive the app chooser and the save menu item, idling
 * the main looper so posted work lands before results are read. save returns the latest toast. The
 * tests cover a full save into activity.tunnels, the message for each bad field, and the input
 * filters and key masking.
 */
package net.zalvitec.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import net.zalvitec.android.activity.TvMainActivity;
import net.zalvitec.android.databinding.TunnelEditorFragmentBindingImpl;
import net.zalvitec.android.model.ObservableTunnel;
import net.zalvitec.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TunnelEditorTest {
    private final TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class).setup().get();
    /**
     * Field initializers run in order, so activity exists before openEditor uses it. JUnit builds
     * a new instance, and so a new activity, for every test.
     */
    private final TunnelEditorFragmentBindingImpl editor = openEditor();

    private TunnelEditorFragmentBindingImpl openEditor() {
        TvMainActivityTest.list(activity).createFab.performClick();
        return (TunnelEditorFragmentBindingImpl) TvMainActivityTest.screen(activity);
    }

    /**
     * Opens the chooser, ticks its first item and presses button. As the assertions below show,
     * positive stores the choice as excluded and neutral as included; the returned label text
     * reflects this.
     */
    private String chooseApplication(int button) {
        editor.setExcludedApplications.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(0);
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return editor.setExcludedApplications.getText().toString();
    }

    private String save() {
        shadowOf(activity).clickMenuItem(R.id.menu_action_save);
        ShadowLooper.idleMainLooper();
        // Null when no toast has been shown, which the tests read as a successful save.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aTunnelMadeInTheEditorJoinsTheListWithWhatWasTyped() {
        String publicKey = editor.publicKeyText.getText().toString();
        editor.publicKeyText.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(publicKey, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        editor.interfaceNameText.setText("wg0");
        editor.addressesLabelText.setText("10.0.0.2/32, fd00::2/128");
        // The address here goes to the DNS servers and the name to the search domains, as the
        // saved Config shows.
        editor.dnsServersText.setText("10.0.0.1, corp.example");
        editor.listenPortText.setText("51820");
        editor.mtuText.setText("1420");
        editor.sniText.setText("cdn.example");
        assertEquals("All applications", editor.setExcludedApplications.getText().toString());
        assertEquals("1 excluded application", chooseApplication(AlertDialog.BUTTON_POSITIVE));
        // The first item is this app's own package: the saved includedApplications holds it, and
        // excludedApplications ends up empty.
        assertEquals("1 included application", chooseApplication(AlertDialog.BUTTON_NEUTRAL));
        editor.addPeerButton.performClick();
        // Two rows are added, then the second is filled and the first removed, so the single saved
        // peer proves the right row was dropped.
        editor.addPeerButton.performClick();
        int[] peerFields = {R.id.peer_public_key_text, R.id.peer_endpoint_text, R.id.peer_allowed_ips_text};
        String[] peerValues = {publicKey, "vpn.example:51820", "0.0.0.0/0"};
        for (int i = 0; i < 3; i++) {
            ((TextView) editor.peersLayout.getChildAt(1).findViewById(peerFields[i])).setText(peerValues[i]);
        }
        editor.peersLayout.getChildAt(0).findViewById(R.id.peer_remove_button).performClick();
        assertEquals(1, editor.peersLayout.getChildCount());

        assertNull(save());
        Config config = activity.tunnels.get("wg0").config;
        // The private key is read back from config itself because the editor generated it
        // randomly; the peer reuses the interface's own public key.
        assertEquals(new Config(config.privateKey(), publicKey, List.of("10.0.0.2/32", "fd00::2/128"), List.of("10.0.0.1"),
                List.of("corp.example"), 51820, 1420, "cdn.example", List.of(), List.of(activity.getPackageName()),
                List.of(new Config.Peer(peerValues[0], peerValues[1], peerValues[2]))), config);
        assertEquals(View.VISIBLE, TvMainActivityTest.list(activity).getRoot().getVisibility());
    }

    @Test
    public void saveRefusesAnEmptyOrTakenNameABadKeyOrANumberThatIsNot() {
        activity.tunnels.add(new ObservableTunnel("taken", null));
        // A fixed private key with a known public key, to check that the editor derives the public
        // key while the user types.
        editor.privateKeyText.setText("dwfdEzIKpN08UxAdMmUyMz8GB5lxoQdroFr5aF10XLh=");
        assertEquals("hSDwCYkwp1R0i33ctD73Wg2/Og0mOBr066SpjqqbTmo=", editor.publicKeyText.getText().toString());
        // Each save below has exactly one bad field, and fixing it before the next save isolates
        // each message.
        assertEquals("The tunnel needs a name", save());
        editor.interfaceNameText.setText("taken");
        assertEquals("A tunnel named taken already exists", save());
        editor.interfaceNameText.setText("wg1");
        editor.listenPortText.setText("port");
        assertEquals("Listen port is not a number", save());
        editor.listenPortText.setText("");
        editor.mtuText.setText("1280x");
        assertEquals("MTU is not a number", save());
        editor.mtuText.setText("");
        // AAAA is valid base64 but only 3 bytes, so the shown public key is cleared and save
        // refuses the key.
        editor.privateKeyText.setText("AAAA");
        assertEquals("", editor.publicKeyText.getText().toString());
        assertEquals("Invalid private key", save());
        assertEquals(1, activity.tunnels.size());
    }

    @Test
    public void theFiltersKeepNamesAndKeysShortAndTheKeyShowsOnlyWithFocus() {
        editor.interfaceNameText.setText("my tunnel/with+too_many.chars");
        // Space and slash are dropped and the rest is cut to 15 characters, so
        // "mytunnelwith+too_many.chars" keeps "mytunnelwith+to", with + allowed.
        assertEquals("mytunnelwith+to", editor.mName);
        editor.privateKeyText.setText("$" + "A".repeat(50) + "=");
        // The $ is dropped and the remaining 51 characters are cut to 44, so the trailing = is
        // lost as well.
        assertEquals("A".repeat(44), editor.mConfig.interface_.privateKey);
        editor.privateKeyText.getOnFocusChangeListener().onFocusChange(editor.privateKeyText, true);
        // With focus the key shows in clear, with no transformation; losing focus masks it again.
        assertNull(editor.privateKeyText.getTransformationMethod());
        editor.privateKeyText.getOnFocusChangeListener().onFocusChange(editor.privateKeyText, false);
        assertTrue(editor.privateKeyText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
