/*
 * Draws the tunnel list as one inflated row per tunnel, showing its name and whether it is up or
 * down. The list is registered in slot 0 and each shown tunnel gets rowStateCallback, so adding a
 * tunnel or changing any tunnel's state calls requestRebind, and executeBindings then rebuilds
 * every row. For each row, the row configuration handler is asked to attach its click behaviour.
 */
package net.zalvitec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.zalvitec.android.R;
import net.zalvitec.android.activity.TvMainActivity$onCreate$3;
import net.zalvitec.android.model.ObservableTunnel;

import java.util.ArrayList;
import java.util.List;

/** One row per tunnel (name, and whether it is up), rebuilt when the list or a tunnel's state changes. */
public final class TunnelListFragmentBindingImpl extends TunnelListFragmentBinding {
    // The tunnels whose rows are shown, each watched by rowStateCallback.
    private final List<ObservableTunnel> mShownTunnels = new ArrayList<>();
    /**
     * Reacts to any property of a shown tunnel, not only its state.
     */
    private final Observable.OnPropertyChangedCallback rowStateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public TunnelListFragmentBindingImpl(View view) {
        this(view, mapBindings(view, 3, null));
    }

    // Slots: 0 mainContainer (the root), 1 tunnelList, 2 createFab.
    private TunnelListFragmentBindingImpl(View view, Object[] bindings) {
        // bindings[0] is the root, so mainContainer and the view passed in are the same view.
        super(view, (FloatingActionButton) bindings[2], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[1]);
        mainContainer.setTag(null);
        tunnelList.setTag(null);
        createFab.setTag(null);
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    /** Slot 0 is the list of tunnels: any change of it rebuilds the rows. */
    @Override
    protected boolean onFieldChange(int slot, int propertyId, Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        updateRegistration(0, mTunnels);
        // Drops the callbacks of the previous rows first; without this, a tunnel removed from the
        // list would still trigger rebinds of this screen.
        for (ObservableTunnel tunnel : mShownTunnels) {
            tunnel.removeOnPropertyChangedCallback(rowStateCallback);
        }
        mShownTunnels.clear();
        tunnelList.removeAllViews();
        // A null list leaves the view empty.
        for (int i = 0; mTunnels != null && i < mTunnels.size(); i++) {
            ObservableTunnel tunnel = mTunnels.get(i);
            View row = LayoutInflater.from(tunnelList.getContext()).inflate(R.layout.tunnel_list_item, tunnelList, false);
            ((TextView) row.findViewById(R.id.tunnel_name)).setText(tunnel.name);
            ((TextView) row.findViewById(R.id.tunnel_state)).setText(tunnel.isUp() ? R.string.tunnel_up : R.string.tunnel_down);
            // Without a handler the rows are still drawn, but no click listener is set on them.
            if (mRowConfigurationHandler != null) {
                mRowConfigurationHandler.onConfigureRow(row, tunnel);
            }
            // Each shown tunnel is watched and remembered, so the next bind can detach it.
            tunnel.addOnPropertyChangedCallback(rowStateCallback);
            mShownTunnels.add(tunnel);
            tunnelList.addView(row);
        }
    }

    @Override
    public void setTunnels(ObservableKeyedArrayList tunnels) {
        mTunnels = tunnels;
        requestRebind();
    }

    @Override
    public void setRowConfigurationHandler(TvMainActivity$onCreate$3 rowConfigurationHandler) {
        mRowConfigurationHandler = rowConfigurationHandler;
        requestRebind();
    }
}
