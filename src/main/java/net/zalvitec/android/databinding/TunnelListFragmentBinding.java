/*
 * Abstract binding for a tunnel list screen: it keeps final references to a floating action
 * button, a coordinator layout and a recycler view, plus two variables that concrete subclasses
 * fill through the abstract setters.
 */
package net.zalvitec.android.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.zalvitec.android.activity.TvMainActivity$onCreate$3;

public abstract class TunnelListFragmentBinding extends ViewDataBinding {
    public ObservableKeyedArrayList mTunnels;
    public TvMainActivity$onCreate$3 mRowConfigurationHandler;


    public final FloatingActionButton createFab;
    public final CoordinatorLayout mainContainer;
    public final RecyclerView tunnelList;

    public abstract void setTunnels(ObservableKeyedArrayList tunnels);
    public abstract void setRowConfigurationHandler(TvMainActivity$onCreate$3 rowConfigurationHandler);

    public TunnelListFragmentBinding(View view, FloatingActionButton createFab, CoordinatorLayout mainContainer, RecyclerView tunnelList) {
        // No binding component is passed, and the count of 1 tells ViewDataBinding to track one
        // observable local field.
        super(null, view, 1);
        this.createFab = createFab;
        this.mainContainer = mainContainer;
        this.tunnelList = tunnelList;
    }
}
