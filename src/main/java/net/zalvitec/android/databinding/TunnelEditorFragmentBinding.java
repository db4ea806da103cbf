/*
 * Holds the tunnel editor's views and the three values bound to them: the fragment, the
 * ConfigProxy being edited and the tunnel name. The views are fixed at construction. The values
 * are public, so the editor fragment can read mConfig and mName back when it saves, while the
 * subclass's setters store them and redraw. The base class is told of four observable slots for
 * the subclass to register.
 */
package net.zalvitec.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zalvitec.android.fragment.TunnelEditorFragment;
import net.zalvitec.android.viewmodel.ConfigProxy;

/** Holds the tunnel editor's views; TunnelEditorFragmentBindingImpl writes the bound values. */
public abstract class TunnelEditorFragmentBinding extends ViewDataBinding {
    /**
     * The config being edited; save parses it, and the application chooser reads its interface_.
     */
    public ConfigProxy mConfig;
    public TunnelEditorFragment mFragment;
    /**
     * The typed tunnel name, read by save; it starts as the empty string the editor sets, which
     * save refuses.
     */
    public String mName;
    public final MaterialButton addPeerButton;
    public final TextInputEditText addressesLabelText;
    public final TextInputEditText dnsServersText;
    public final TextInputEditText interfaceNameText;
    public final TextInputEditText listenPortText;
    public final CoordinatorLayout mainContainer;
    public final TextInputEditText mtuText;
    public final LinearLayout peersLayout;
    public final TextInputEditText privateKeyText;
    public final TextInputLayout privateKeyTextLayout;
    public final TextInputEditText publicKeyText;
    public final MaterialButton setExcludedApplications;
    public final TextInputEditText sniText;

    /**
     * Each argument is stored as it is in the field of the same name; the layout mapping decides
     * which view goes where.
     */
    public TunnelEditorFragmentBinding(View view, MaterialButton addPeerButton, TextInputEditText addressesLabelText,
            TextInputEditText dnsServersText, TextInputEditText interfaceNameText, TextInputEditText listenPortText,
            CoordinatorLayout mainContainer, TextInputEditText mtuText, LinearLayout peersLayout,
            TextInputEditText privateKeyText, TextInputLayout privateKeyTextLayout, TextInputEditText publicKeyText,
            MaterialButton setExcludedApplications, TextInputEditText sniText) {
        // Four watched slots: the excluded list, the interface, the peers and the included list.
        super(null, view, 4);
        this.addPeerButton = addPeerButton;
        this.addressesLabelText = addressesLabelText;
        this.dnsServersText = dnsServersText;
        this.interfaceNameText = interfaceNameText;
        this.listenPortText = listenPortText;
        this.mainContainer = mainContainer;
        this.mtuText = mtuText;
        this.peersLayout = peersLayout;
        this.privateKeyText = privateKeyText;
        this.privateKeyTextLayout = privateKeyTextLayout;
        this.publicKeyText = publicKeyText;
        this.setExcludedApplications = setExcludedApplications;
        this.sniText = sniText;
    }

    public abstract void setConfig(ConfigProxy config);
    public abstract void setFragment(TunnelEditorFragment fragment);
    public abstract void setName(String name);
    public abstract boolean hasPendingBindings();
    /**
     * By the data binding convention, returns whether variableId names one of this binding's
     * values and, if it does, stores value.
     */
    public abstract boolean setVariable(int variableId, Object value);
}
