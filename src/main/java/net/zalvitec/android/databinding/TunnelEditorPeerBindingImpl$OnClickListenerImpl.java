/*
 * One click listener class for several editor buttons, which picks its action from classId. value
 * holds the target: a PeerProxy for id 0, otherwise a TunnelEditorFragment.
 */
package net.zalvitec.android.databinding;

import android.view.View;

import net.zalvitec.android.fragment.TunnelEditorFragment;
import net.zalvitec.android.viewmodel.PeerProxy;

/**
 * The editor's click listeners: id 0 removes the peer in value; 1 asks the fragment in value for
 * the applications, 2 tells it of a click on the private key.
 */
public final class TunnelEditorPeerBindingImpl$OnClickListenerImpl implements View.OnClickListener {
    public final int classId;
    public Object value;

    public TunnelEditorPeerBindingImpl$OnClickListenerImpl(int classId) {
        this.classId = classId;
    }

    @Override
    public void onClick(View view) {
        // value must match the id, or the cast fails with ClassCastException; every id other than
        // 0 and 1 acts as the key click.
        switch (classId) {
            case 0:
                ((PeerProxy) value).unbind();
                return;
            case 1:
                ((TunnelEditorFragment) value).onRequestSetExcludedIncludedApplications(view);
                return;
            default:
                ((TunnelEditorFragment) value).onKeyClick(view);
        }
    }
}
