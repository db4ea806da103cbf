/*
 * Writes text typed into the tunnel editor's text fields back to the bound data. The fieldId fixed
 * at construction picks which view is read and which property is set. Interface fields go to the
 * InterfaceProxy reached through the binding's current mConfig, followed by a property id that the
 * binding's onFieldChange turns into a dirty flag. The name field goes through the binding's
 * setName instead.
 */
package net.zalvitec.android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.tracing.Trace;

import net.zalvitec.android.viewmodel.ConfigProxy;
import net.zalvitec.android.viewmodel.InterfaceProxy;

public final class TunnelEditorFragmentBindingImpl$TextInverseListener implements InverseBindingListener {
    // Selects which text field this listener writes back.
    public final int fieldId;
    /**
     * The binding is read again on every change, so a config set on it later is picked up without
     * making new listeners.
     */
    public final TunnelEditorFragmentBindingImpl binding;

    public TunnelEditorFragmentBindingImpl$TextInverseListener(TunnelEditorFragmentBindingImpl binding, int fieldId) {
        this.fieldId = fieldId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String textString;
        InterfaceProxy interfaceProxy;
        // Ids 0 to 5 each have a case. Any other id falls to the default branch, which is the SNI
        // field; the binding uses id 6 for that one.
        switch (this.fieldId) {
            case 0:
                textString = Trace.getTextString(this.binding.addressesLabelText);
                ConfigProxy mConfig = this.binding.mConfig;
                // With no config bound, or a config that has no interface, the typed text is
                // dropped and the model stays unchanged.
                if (mConfig != null && (interfaceProxy = mConfig.interface_) != null) {
                    interfaceProxy.addresses = textString;
                    // onFieldChange maps property id 2 to dirty flag 0x200, so the next
                    // executeBindings rewrites addressesLabelText from the model.
                    interfaceProxy.notifyPropertyChanged(2);
                    return;
                }
                return;
            case 1:
                textString = Trace.getTextString(this.binding.dnsServersText);
                ConfigProxy mConfig2 = this.binding.mConfig;
                if (mConfig2 != null && (interfaceProxy = mConfig2.interface_) != null) {
                    interfaceProxy.dnsServers = textString;
                    interfaceProxy.notifyPropertyChanged(7);
                    return;
                }
                return;
            case 2:
                // The name is stored on the binding, not on the interface. setName marks flag 0x40
                // and requests a rebind.
                binding.setName(Trace.getTextString(this.binding.interfaceNameText));
                return;
            case 3:
                textString = Trace.getTextString(this.binding.listenPortText);
                ConfigProxy mConfig3 = this.binding.mConfig;
                if (mConfig3 != null && (interfaceProxy = mConfig3.interface_) != null) {
                    interfaceProxy.listenPort = textString;
                    interfaceProxy.notifyPropertyChanged(21);
                    return;
                }
                return;
            case 4:
                textString = Trace.getTextString(this.binding.mtuText);
                ConfigProxy mConfig4 = this.binding.mConfig;
                if (mConfig4 != null && (interfaceProxy = mConfig4.interface_) != null) {
                    interfaceProxy.mtu = textString;
                    interfaceProxy.notifyPropertyChanged(22);
                    return;
                }
                return;
            case 5:
                textString = Trace.getTextString(this.binding.privateKeyText);
                ConfigProxy mConfig5 = this.binding.mConfig;
                if (mConfig5 != null && (interfaceProxy = mConfig5.interface_) != null) {
                    // This field uses a setter, and no property id is sent from this listener.
                    interfaceProxy.setPrivateKey(textString);
                    return;
                }
                return;
            default:
                textString = Trace.getTextString(this.binding.sniText);
                ConfigProxy mConfig6 = this.binding.mConfig;
                if (mConfig6 != null && (interfaceProxy = mConfig6.interface_) != null) {
                    interfaceProxy.sni = textString;
                    interfaceProxy.notifyPropertyChanged(30);
                    return;
                }
                return;
        }
    }
}
