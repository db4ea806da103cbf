/*
 * Draws the editor's peers as rows in container and writes each row's fields back into its
 * PeerProxy. setList attaches this callback to a list and draws it at once. Any change the list
 * reports, whatever its range, makes onChanged throw away every row and build them all again from
 * the current list. Typing into a row only assigns a peer field, which the list does not report,
 * so rows are not rebuilt while the user types.
 */
package net.zalvitec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.tracing.Trace;

import net.zalvitec.android.R;
import net.zalvitec.android.fragment.TunnelEditorFragment;
import net.zalvitec.android.viewmodel.PeerProxy;

import java.util.function.Consumer;

/** Keeps one tunnel_editor_peer row per PeerProxy of a list in a layout, in list order. */
public final class ItemChangeListener extends ObservableList.OnListChangedCallback<ObservableArrayList<PeerProxy>> {
    private final ViewGroup container;
    private ObservableArrayList<PeerProxy> list;

    public ItemChangeListener(ViewGroup container, TunnelEditorFragment fragment) {
        this.container = container;
    }

    /** Shows the rows of list, and follows its changes; null shows none. */
    @SuppressWarnings("unchecked")
    public void setList(ObservableArrayList list) {
        // Detaches from the previous list first, so its later changes no longer redraw this
        // container.
        if (this.list != null) {
            this.list.removeOnListChangedCallback(this);
        }
        this.list = list;
        if (list != null) {
            list.addOnListChangedCallback(this);
        }
        // Draws at once, because adding a callback does not report what the list already holds;
        // with null this only empties the container.
        onChanged(list);
    }

    @Override
    public void onChanged(ObservableArrayList<PeerProxy> sender) {
        container.removeAllViews();
        // Reads this.list rather than sender, so the rows always follow the list given to setList.
        for (int i = 0; list != null && i < list.size(); i++) {
            PeerProxy peer = list.get(i);
            View row = LayoutInflater.from(container.getContext()).inflate(R.layout.tunnel_editor_peer, container, false);
            bindText(row.findViewById(R.id.peer_public_key_text), peer.publicKey, text -> peer.publicKey = text);
            bindText(row.findViewById(R.id.peer_endpoint_text), peer.endpoint, text -> peer.endpoint = text);
            bindText(row.findViewById(R.id.peer_allowed_ips_text), peer.allowedIps, text -> peer.allowedIps = text);
            // Id 0 makes the button call unbind on its peer. When the peer is bound, that takes it
            // out of its ConfigProxy's peers, and if that is the shown list, the removal comes
            // back through onItemRangeRemoved and the rows are redrawn without it.
            TunnelEditorPeerBindingImpl$OnClickListenerImpl remove = new TunnelEditorPeerBindingImpl$OnClickListenerImpl(0);
            remove.value = peer;
            row.findViewById(R.id.peer_remove_button).setOnClickListener(remove);
            container.addView(row);
        }
    }

    private static void bindText(TextView view, String text, Consumer<String> setter) {
        Trace.setText(view, text);
        Trace.setTextWatcher(view, () -> setter.accept(Trace.getTextString(view)));
    }

    @Override public void onItemRangeChanged(ObservableArrayList<PeerProxy> sender, int start, int count) { onChanged(sender); }
    @Override public void onItemRangeInserted(ObservableArrayList<PeerProxy> sender, int start, int count) { onChanged(sender); }
    @Override public void onItemRangeMoved(ObservableArrayList<PeerProxy> sender, int from, int to, int count) { onChanged(sender); }
    @Override public void onItemRangeRemoved(ObservableArrayList<PeerProxy> sender, int start, int count) { onChanged(sender); }
}
