/*
 * Starts the app on a tunnel list that TunnelListFragmentBindingImpl draws from tunnels, and opens
 * the detail and editor fragments above it. Each screen goes through show, which puts it on the
 * back stack. A back stack listener hides the list while any of those screens is open and shows it
 * again once the stack is empty.
 */
package net.zalvitec.android.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import net.zalvitec.android.R;
import net.zalvitec.android.databinding.ObservableKeyedArrayList;
import net.zalvitec.android.databinding.TunnelListFragmentBinding;
import net.zalvitec.android.databinding.TunnelListFragmentBindingImpl;
import net.zalvitec.android.fragment.TunnelDetailFragment;
import net.zalvitec.android.fragment.TunnelEditorFragment;
import net.zalvitec.android.model.ObservableTunnel;

/** The app's start: shows the tunnel list, and the detail and editor screens above it. */
public class TvMainActivity extends Activity {
    /** The app's one list of tunnels, keyed by name. */
    public final ObservableKeyedArrayList tunnels = new ObservableKeyedArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TunnelListFragmentBinding binding = new TunnelListFragmentBindingImpl(
                getLayoutInflater().inflate(R.layout.tunnel_list_fragment, null));
        binding.setTunnels(tunnels);
        binding.setRowConfigurationHandler(new TvMainActivity$onCreate$3(this));
        binding.createFab.setOnClickListener(view -> show(new TunnelEditorFragment()));
        // The list shows while no other screen is on the back stack.
        getFragmentManager().addOnBackStackChangedListener(() -> binding.getRoot().setVisibility(
                getFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
        setContentView(binding.getRoot());
    }

    /** Opens the detail screen of the tunnel. */
    public void showTunnel(ObservableTunnel tunnel) {
        TunnelDetailFragment fragment = new TunnelDetailFragment();
        fragment.tunnel = tunnel;
        show(fragment);
    }

    private void show(Fragment fragment) {
        // replace only swaps fragments in the content container, and the list view is not a
        // fragment, so it stays; that is why the back stack listener hides it. addToBackStack lets
        // Back or popBackStack return to the list.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
        // Runs the transaction now rather than later, so the back stack count, and with it the
        // list's visibility, is updated before show returns.
        getFragmentManager().executePendingTransactions();
    }
}
