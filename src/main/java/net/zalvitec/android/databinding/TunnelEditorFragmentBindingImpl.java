/*
 * Binds the tunnel editor screen to three variables: a ConfigProxy holding one interface and a
 * peer list, a TunnelEditorFragment that supplies handlers, and a tunnel name. Setters and
 * onFieldChange only OR bits into mDirtyFlags. executeBindings later takes and clears those bits
 * and updates only the views whose mask matches. Edits flow back through the TextInverseListener
 * instances, which write to the model and send property ids that onFieldChange turns into dirty
 * bits. Bit 0x4000, set by the constructor, is part of every mask and forces one full first pass.
 */
package net.zalvitec.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.preference.Preference$1;
import androidx.tracing.Trace;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.zalvitec.android.R;
import net.zalvitec.android.fragment.TunnelEditorFragment;
import net.zalvitec.android.generated.callback.OnClickListener$Listener;
import net.zalvitec.android.util.ExtensionsKt;
import net.zalvitec.android.viewmodel.ConfigProxy;
import net.zalvitec.android.viewmodel.InterfaceProxy;
import net.zalvitec.android.viewmodel.PeerProxy;
import net.zalvitec.android.widget.KeyInputFilter;
import net.zalvitec.crypto.Key;
import net.zalvitec.crypto.KeyFormatException;
import net.zalvitec.crypto.KeyPair;

public final class TunnelEditorFragmentBindingImpl extends TunnelEditorFragmentBinding
        implements OnClickListener$Listener {
    /**
     * Click listener for addPeerButton, attached once during the first binding pass.
     */
    public final Preference$1 mCallback2;
    /**
     * The listener wrappers below are created once and kept, so later passes can reuse them and
     * only point them at the current fragment.
     */
    public TunnelDetailPeerBindingImpl$OnClickListenerImpl mClipboardUtilsCopyTextViewAndroidViewViewOnClickListener;
    public TunnelEditorPeerBindingImpl$OnClickListenerImpl mFragmentOnKeyClickAndroidViewViewOnClickListener;
    public TunnelEditorPeerBindingImpl$OnFocusChangeListenerImpl mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener;
    public TunnelEditorPeerBindingImpl$OnClickListenerImpl mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener;
    /**
     * This field and mOldConfigPeers hold the peer list and item layout from the last pass. A new
     * pass compares against them and skips rebuilding peersLayout when neither has changed.
     */
    public int mOldAndroidLayoutTunnelEditorPeer;
    public ObservableArrayList mOldConfigPeers;
    public final TunnelEditorFragmentBindingImpl$TextInverseListener addressesLabelTextandroidTextAttrChanged;
    public final TunnelEditorFragmentBindingImpl$TextInverseListener dnsServersTextandroidTextAttrChanged;
    public final TunnelEditorFragmentBindingImpl$TextInverseListener interfaceNameTextandroidTextAttrChanged;
    public final TunnelEditorFragmentBindingImpl$TextInverseListener listenPortTextandroidTextAttrChanged;
    public final TunnelEditorFragmentBindingImpl$TextInverseListener mtuTextandroidTextAttrChanged;
    public final TunnelEditorFragmentBindingImpl$TextInverseListener privateKeyTextandroidTextAttrChanged;
    public final TunnelEditorFragmentBindingImpl$TextInverseListener sniTextandroidTextAttrChanged;
    /**
     * Maps ids of views that have no data binding to their slots in the mapped array. Slots 12 to
     * 20 are filled by id, and slots 0 to 11 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1 to 0x4000 record changes from setters and observed objects. Bits 0x8000 to 0x40000
     * are added only inside executeBindings, to carry the included/excluded choice for the
     * applications text.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.interface_title, 12);
        sViewsWithIds.put(R.id.interface_name_layout, 13);
        sViewsWithIds.put(R.id.private_key_text_layout, 14);
        sViewsWithIds.put(R.id.public_key_label_layout, 15);
        sViewsWithIds.put(R.id.addresses_label_layout, 16);
        sViewsWithIds.put(R.id.listen_port_label_layout, 17);
        sViewsWithIds.put(R.id.dns_servers_label_layout, 18);
        sViewsWithIds.put(R.id.mtu_label_layout, 19);
        sViewsWithIds.put(R.id.sni_label_layout, 20);
    }

    public TunnelEditorFragmentBindingImpl(View view) {
        // The mapped array has 21 slots, matching the highest id 20 in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 21, sViewsWithIds));
    }

    private TunnelEditorFragmentBindingImpl(View view, Object[] bindings) {
        // Slot 14 is the only id-mapped view passed up, as the private key layout. The other
        // id-only views are looked up but never kept.
        super(view, (MaterialButton) bindings[11], (TextInputEditText) bindings[4], (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[1], (TextInputEditText) bindings[5], (CoordinatorLayout) bindings[0],
                (TextInputEditText) bindings[7], (LinearLayout) bindings[10], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[14], (TextInputEditText) bindings[3],
                (MaterialButton) bindings[9], (TextInputEditText) bindings[8]);
        this.addressesLabelTextandroidTextAttrChanged = new TunnelEditorFragmentBindingImpl$TextInverseListener(this,
                0);
        this.dnsServersTextandroidTextAttrChanged = new TunnelEditorFragmentBindingImpl$TextInverseListener(this, 1);
        this.interfaceNameTextandroidTextAttrChanged = new TunnelEditorFragmentBindingImpl$TextInverseListener(this, 2);
        this.listenPortTextandroidTextAttrChanged = new TunnelEditorFragmentBindingImpl$TextInverseListener(this, 3);
        this.mtuTextandroidTextAttrChanged = new TunnelEditorFragmentBindingImpl$TextInverseListener(this, 4);
        this.privateKeyTextandroidTextAttrChanged = new TunnelEditorFragmentBindingImpl$TextInverseListener(this, 5);
        this.sniTextandroidTextAttrChanged = new TunnelEditorFragmentBindingImpl$TextInverseListener(this, 6);
        // The -1 is replaced below by 0x4000 alone. Because every mask in executeBindings includes
        // 0x4000, the first pass refreshes every view and sets up all listeners once.
        this.mDirtyFlags = -1L;
        this.addPeerButton.setTag(null);
        this.addressesLabelText.setTag(null);
        this.dnsServersText.setTag(null);
        this.interfaceNameText.setTag(null);
        this.listenPortText.setTag(null);
        this.mainContainer.setTag(null);
        this.mtuText.setTag(null);
        this.peersLayout.setTag(null);
        this.privateKeyText.setTag(null);
        this.publicKeyText.setTag(null);
        this.setExcludedApplications.setTag(null);
        this.sniText.setTag(null);
        // Clearing the binding tags and tagging the root with this binding must happen before the
        // first rebind is requested.
        view.setTag(R.id.dataBinding, this);
        this.mCallback2 = new Preference$1(5, this);
        synchronized (this) {
            this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick() {
        ConfigProxy mConfig = this.mConfig;
        // With no config bound, the click does nothing. Otherwise a new PeerProxy is appended to
        // the peers list and bound to this config.
        if (mConfig != null) {
            PeerProxy proxy = new PeerProxy();
            mConfig.peers.add(proxy);
            proxy.bind(mConfig);
        }
    }

    // Translates a change of an observed field into the dirty flags of the bindings that depend on it.
    @Override
    public final boolean onFieldChange(int fieldId, int localFieldId, Object obj) {
        // fieldId is the registration slot used in updateRegistration: 0 is excludedApplications,
        // 1 is the interface, 2 is the peers list, 3 is includedApplications. localFieldId 0 means
        // the object as a whole changed. Any other value is a property id sent by that object.
        switch (fieldId) {
            case 0:
                if (localFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            // Each interface property maps to one bit, and the mask in executeBindings that reads
            // the same property includes that bit. For example, id 21 sets 0x400, which is in mask
            // 0x4422 for listenPort.
            case 1:
                if (localFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                } else {
                    switch (localFieldId) {
                        case 26:
                            synchronized (this) {
                                mDirtyFlags |= 0x80L;
                            }
                            return true;
                        case 27:
                            synchronized (this) {
                                mDirtyFlags |= 0x100L;
                            }
                            return true;
                        case 2:
                            synchronized (this) {
                                mDirtyFlags |= 0x200L;
                            }
                            return true;
                        case 21:
                            synchronized (this) {
                                mDirtyFlags |= 0x400L;
                            }
                            return true;
                        case 7:
                            synchronized (this) {
                                mDirtyFlags |= 0x800L;
                            }
                            return true;
                        // Traced example: typing in the MTU field runs inverse listener 4, which
                        // sets interface mtu and sends id 22. That id sets 0x1000 here, and mask
                        // 0x5022 then copies mtu back into mtuText.
                        case 22:
                            synchronized (this) {
                                mDirtyFlags |= 0x1000L;
                            }
                            return true;
                        case 30:
                            synchronized (this) {
                                mDirtyFlags |= 0x2000L;
                            }
                            return true;
                        // Properties 15 and 9 reuse the bits of the included (0x8) and excluded
                        // (0x1) lists. Both bits belong to mask 0x402b, so the applications text
                        // is worked out again.
                        case 15:
                            synchronized (this) {
                                mDirtyFlags |= 8L;
                            }
                            return true;
                        case 9:
                            synchronized (this) {
                                mDirtyFlags |= 1L;
                            }
                            return true;
                    }
                }
                break;
            case 2:
                if (localFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (localFieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
        }
        // Unknown slots or property ids mark nothing and report false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TunnelEditorFragment mFragment = this.mFragment;
        ConfigProxy mConfig = this.mConfig;
        String mName = this.mName;
        TunnelEditorPeerBindingImpl$OnFocusChangeListenerImpl mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener = null;
        TunnelEditorPeerBindingImpl$OnClickListenerImpl mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener = null;
        TunnelEditorPeerBindingImpl$OnClickListenerImpl mFragmentOnKeyClickAndroidViewViewOnClickListener = null;
        // The first test contains the second, so this runs when the fragment changed or on the
        // first pass. With a null fragment the three locals stay null, and the listener calls near
        // the end clear the handlers on privateKeyText and setExcludedApplications.
        if ((mDirtyFlags & 0x4034L) != 0 && (mDirtyFlags & 0x4010L) != 0 && mFragment != null) {
            TunnelEditorPeerBindingImpl$OnFocusChangeListenerImpl mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener2 = this.mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener;
            if (mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener2 == null) {
                mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener2 = new TunnelEditorPeerBindingImpl$OnFocusChangeListenerImpl(1);
                this.mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener = mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener2;
            }
            mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener2.value = mFragment;
            TunnelEditorPeerBindingImpl$OnClickListenerImpl mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener2 = this.mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener;
            if (mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener2 == null) {
                mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener2 = new TunnelEditorPeerBindingImpl$OnClickListenerImpl(1);
                this.mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener = mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener2;
            }
            mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener2.value = mFragment;
            TunnelEditorPeerBindingImpl$OnClickListenerImpl mFragmentOnKeyClickAndroidViewViewOnClickListener2 = this.mFragmentOnKeyClickAndroidViewViewOnClickListener;
            if (mFragmentOnKeyClickAndroidViewViewOnClickListener2 == null) {
                mFragmentOnKeyClickAndroidViewViewOnClickListener2 = new TunnelEditorPeerBindingImpl$OnClickListenerImpl(2);
                this.mFragmentOnKeyClickAndroidViewViewOnClickListener = mFragmentOnKeyClickAndroidViewViewOnClickListener2;
            }
            mFragmentOnKeyClickAndroidViewViewOnClickListener2.value = mFragment;
            mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener = mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener2;
            mFragmentOnKeyClickAndroidViewViewOnClickListener = mFragmentOnKeyClickAndroidViewViewOnClickListener2;
            mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener = mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener2;
        }
        InterfaceProxy interface_ = null;
        ObservableArrayList peers = null;
        String publicKey = null;
        String addresses = null;
        String dnsServers = null;
        String listenPort = null;
        String privateKey = null;
        String mtu = null;
        String sni = null;
        int includedCount = 0;
        boolean hasIncluded = false;
        // The config, interface and peers values are read only when a bit that depends on them is
        // set. Any value not read stays null and is written only if its own mask also matched.
        if ((mDirtyFlags & 0x7fbfL) != 0) {
            if ((mDirtyFlags & 0x7fabL) != 0) {
                if (mConfig != null) {
                    interface_ = mConfig.interface_;
                }
                // Re-registering slot 1 makes the current interface the observed object. Property
                // changes on it then reach onFieldChange as fieldId 1.
                updateRegistration(1, interface_);
                if ((mDirtyFlags & 0x6022L) != 0 && interface_ != null) {
                    sni = interface_.sni;
                }
                if ((mDirtyFlags & 0x5022L) != 0 && interface_ != null) {
                    mtu = interface_.mtu;
                }
                if ((mDirtyFlags & 0x40a2L) != 0 && interface_ != null) {
                    privateKey = interface_.privateKey;
                }
                if ((mDirtyFlags & 0x4122L) != 0 && interface_ != null) {
                    try {
                        // The public key shown is derived from the private key each time. A
                        // KeyFormatException from a malformed key leaves the field empty, not
                        // stale.
                        publicKey = new KeyPair(Key.fromBase64(interface_.privateKey)).publicKey.toBase64();
                    } catch (KeyFormatException unused) {
                        publicKey = "";
                    }
                }
                if ((mDirtyFlags & 0x402bL) != 0) {
                    ObservableArrayList includedApplications = null;
                    if (interface_ != null) {
                        includedApplications = interface_.includedApplications;
                    }
                    // Slot 3 observes the included list, so adding or removing an application sets
                    // bit 0x8 and this block runs again.
                    updateRegistration(3, includedApplications);
                    if (includedApplications != null) {
                        includedCount = includedApplications.size();
                    }
                    // Example: three included applications give hasIncluded true and bit 0x10000,
                    // so the text comes from the set_included_applications plural with count 3.
                    // With none included, bit 0x8000 sends the work to the excluded list below.
                    hasIncluded = includedCount > 0;
                    if ((mDirtyFlags & 0x402bL) != 0) {
                        // Only the included list is shown when it is not empty, otherwise the excluded one.
                        if (hasIncluded) {
                            mDirtyFlags |= 0x10000L;
                        } else {
                            mDirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((mDirtyFlags & 0x4822L) != 0 && interface_ != null) {
                    dnsServers = interface_.dnsServers;
                }
                if ((mDirtyFlags & 0x4422L) != 0 && interface_ != null) {
                    listenPort = interface_.listenPort;
                }
                if ((mDirtyFlags & 0x4222L) != 0 && interface_ != null) {
                    addresses = interface_.addresses;
                }
            }
            // Bit 0x10 (fragment) is in this mask, and the peer item listener is built with the
            // fragment, so a fragment change also rebinds peersLayout.
            if ((mDirtyFlags & 0x4034L) != 0) {
                if (mConfig != null) {
                    peers = mConfig.peers;
                }
                updateRegistration(2, peers);
            }
        }
        int excludedCount = 0;
        boolean hasExcluded = false;
        // Reached only when the included list is empty. The interface and excluded list are read
        // here, and slot 0 is registered to observe the excluded list.
        if ((mDirtyFlags & 0x8000L) != 0) {
            if (mConfig != null) {
                interface_ = mConfig.interface_;
            }
            updateRegistration(1, interface_);
            ObservableArrayList excludedApplications = null;
            if (interface_ != null) {
                excludedApplications = interface_.excludedApplications;
            }
            updateRegistration(0, excludedApplications);
            if (excludedApplications != null) {
                excludedCount = excludedApplications.size();
            }
            // Example: two excluded applications give bit 0x40000 and a plural with count 2. None
            // excluded gives bit 0x20000, and the all_applications string is used.
            hasExcluded = excludedCount > 0;
            if ((mDirtyFlags & 0x8000L) != 0) {
                if (hasExcluded) {
                    mDirtyFlags |= 0x40000L;
                } else {
                    mDirtyFlags |= 0x20000L;
                }
            }
        }
        String includedText = null;
        if ((mDirtyFlags & 0x10000L) != 0) {
            includedText = this.setExcludedApplications.getResources().getQuantityString(
                    R.plurals.set_included_applications, includedCount, includedCount);
        }
        String excludedText = null;
        if ((mDirtyFlags & 0x40000L) != 0) {
            excludedText = this.setExcludedApplications.getResources().getQuantityString(
                    R.plurals.set_excluded_applications, excludedCount, excludedCount);
        }
        // When the excluded path was not taken, the excluded text is set to null, because an
        // included list that is not empty wins.
        if ((mDirtyFlags & 0x8000L) != 0) {
            if (!hasExcluded) {
                excludedText = this.setExcludedApplications.getResources().getString(R.string.all_applications);
            }
        } else {
            excludedText = null;
        }
        String applicationsText = null;
        if ((mDirtyFlags & 0x402bL) != 0) {
            applicationsText = hasIncluded ? includedText : excludedText;
        }
        // One-time setup on the first pass: click listeners, input filters and the text watchers
        // that link each field to its inverse listener.
        if ((mDirtyFlags & 0x4000L) != 0) {
            this.addPeerButton.setOnClickListener(this.mCallback2);
            Trace.setTextWatcher(this.addressesLabelText, this.addressesLabelTextandroidTextAttrChanged);
            Trace.setTextWatcher(this.dnsServersText, this.dnsServersTextandroidTextAttrChanged);
            ExtensionsKt.setFilter(this.interfaceNameText, new KeyInputFilter(1));
            Trace.setTextWatcher(this.interfaceNameText, this.interfaceNameTextandroidTextAttrChanged);
            Trace.setTextWatcher(this.listenPortText, this.listenPortTextandroidTextAttrChanged);
            Trace.setTextWatcher(this.mtuText, this.mtuTextandroidTextAttrChanged);
            ExtensionsKt.setFilter(this.privateKeyText, new KeyInputFilter(0));
            Trace.setTextWatcher(this.privateKeyText, this.privateKeyTextandroidTextAttrChanged);
            TunnelDetailPeerBindingImpl$OnClickListenerImpl mClipboardUtilsCopyTextViewAndroidViewViewOnClickListener2 = this.mClipboardUtilsCopyTextViewAndroidViewViewOnClickListener;
            if (mClipboardUtilsCopyTextViewAndroidViewViewOnClickListener2 == null) {
                mClipboardUtilsCopyTextViewAndroidViewViewOnClickListener2 = new TunnelDetailPeerBindingImpl$OnClickListenerImpl(
                        2);
                this.mClipboardUtilsCopyTextViewAndroidViewViewOnClickListener = mClipboardUtilsCopyTextViewAndroidViewViewOnClickListener2;
            }
            this.publicKeyText.setOnClickListener(mClipboardUtilsCopyTextViewAndroidViewViewOnClickListener2);
            Trace.setTextWatcher(this.sniText, this.sniTextandroidTextAttrChanged);
        }
        if ((mDirtyFlags & 0x4222L) != 0) {
            Trace.setText(this.addressesLabelText, addresses);
        }
        if ((mDirtyFlags & 0x4822L) != 0) {
            Trace.setText(this.dnsServersText, dnsServers);
        }
        if ((mDirtyFlags & 0x4040L) != 0) {
            Trace.setText(this.interfaceNameText, mName);
        }
        if ((mDirtyFlags & 0x4422L) != 0) {
            Trace.setText(this.listenPortText, listenPort);
        }
        if ((mDirtyFlags & 0x5022L) != 0) {
            Trace.setText(this.mtuText, mtu);
        }
        if ((0x4034L & mDirtyFlags) != 0) {
            LinearLayout peersLayout = this.peersLayout;
            ObservableArrayList oldPeers = this.mOldConfigPeers;
            int oldLayout = this.mOldAndroidLayoutTunnelEditorPeer;
            int layout = R.layout.tunnel_editor_peer;
            // Nothing is done when the list and item layout both match the last pass. A listener
            // kept on the view tag is dropped only when an old list existed and the layout id
            // changed; otherwise it is reused and given the new list. A null peers value attaches
            // no list.
            if (!(oldPeers == peers && oldLayout == layout)) {
                ItemChangeListener itemChangeListener = (ItemChangeListener) peersLayout.getTag(R.id.item_change_listener);
                if (itemChangeListener != null && oldPeers != null && oldLayout != layout) {
                    itemChangeListener.setList(null);
                    peersLayout.setTag(R.id.item_change_listener, null);
                    itemChangeListener = null;
                }
                if (peers != null) {
                    if (itemChangeListener == null) {
                        itemChangeListener = new ItemChangeListener(peersLayout, mFragment);
                        peersLayout.setTag(R.id.item_change_listener, itemChangeListener);
                    }
                    itemChangeListener.setList(peers);
                }
            }
        }
        if ((mDirtyFlags & 0x4010L) != 0) {
            // These use the locals from the first block. Those locals are null when the fragment
            // is null, which removes the handlers.
            this.privateKeyText.setOnClickListener(mFragmentOnKeyClickAndroidViewViewOnClickListener);
            this.privateKeyText.setOnFocusChangeListener(mFragmentOnKeyFocusChangeAndroidViewViewOnFocusChangeListener);
            this.setExcludedApplications.setOnClickListener(mFragmentOnRequestSetExcludedIncludedApplicationsAndroidViewViewOnClickListener);
        }
        if ((mDirtyFlags & 0x40a2L) != 0) {
            Trace.setText(this.privateKeyText, privateKey);
        }
        if ((mDirtyFlags & 0x4122L) != 0) {
            Trace.setText(this.publicKeyText, publicKey);
        }
        if ((0x402bL & mDirtyFlags) != 0) {
            // Mask 0x402b matches the one that computed hasIncluded, so applicationsText is chosen
            // only when both counts are current.
            Trace.setText(this.setExcludedApplications, applicationsText);
        }
        if ((mDirtyFlags & 0x6022L) != 0) {
            Trace.setText(this.sniText, sni);
        }
        // Recorded after binding, so the next pass compares against the list and layout now shown.
        if ((mDirtyFlags & 0x4034L) != 0) {
            this.mOldConfigPeers = peers;
            this.mOldAndroidLayoutTunnelEditorPeer = R.layout.tunnel_editor_peer;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Internal bits count as well, but executeBindings adds them only to its local copy,
            // so after a pass the stored value is zero unless a new change came in.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setConfig(ConfigProxy mConfig) {
        this.mConfig = mConfig;
        synchronized (this) {
            // Bit 0x20 is in every interface and peers mask, so a new config refreshes every
            // field, its observer registrations and the peer list.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setFragment(TunnelEditorFragment mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setName(String mName) {
        this.mName = mName;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // Property id 23 is also the variable id that setVariable sends here.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 14, 6 and 23 select fragment, config and name. Any other id is not accepted and
        // returns false. A value of the wrong type for a known id fails the cast.
        if (14 == variableId) {
            setFragment((TunnelEditorFragment) variable);
        } else if (6 == variableId) {
            setConfig((ConfigProxy) variable);
        } else if (23 != variableId) {
            return false;
        } else {
            setName((String) variable);
        }
        return true;
    }
}
