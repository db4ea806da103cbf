/*
 * A focus listener that passes every focus change of the view it is set on to the editor fragment.
 */
package net.zalvitec.android.databinding;

import android.view.View;

import net.zalvitec.android.fragment.TunnelEditorFragment;

/** Tells the fragment in value that the private key field gained or lost focus; created with id 1. */
public final class TunnelEditorPeerBindingImpl$OnFocusChangeListenerImpl implements View.OnFocusChangeListener {
    public final int classId;
    public TunnelEditorFragment value;

    public TunnelEditorPeerBindingImpl$OnFocusChangeListenerImpl(int classId) {
        this.classId = classId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // value must be set before the first focus change, since it is called without a null
        // check.
        value.onKeyFocusChange(view, hasFocus);
    }
}
