/*
 * A click listener that copies a TextView's text to the clipboard; the detail binding puts one on
 * the public key field.
 */
package net.zalvitec.android.databinding;

import android.view.View;

import net.zalvitec.android.util.ClipboardUtils;

/** Copies the clicked key to the clipboard; the bindings create it with id 2. */
public final class TunnelDetailPeerBindingImpl$OnClickListenerImpl implements View.OnClickListener {
    public final int classId;

    public TunnelDetailPeerBindingImpl$OnClickListenerImpl(int classId) {
        this.classId = classId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be a TextView.
        ClipboardUtils.copyTextView(view);
    }
}
