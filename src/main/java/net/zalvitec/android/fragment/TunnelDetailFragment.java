/*
 * Shows one tunnel's detail screen through TunnelDetailFragmentBindingImpl and brings the tunnel
 * up or down when its switch is flipped.
 */
package net.zalvitec.android.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.zalvitec.android.R;
import net.zalvitec.android.databinding.TunnelDetailFragmentBinding;
import net.zalvitec.android.databinding.TunnelDetailFragmentBindingImpl;
import net.zalvitec.android.model.ObservableTunnel;

/** Shows a tunnel and turns it on and off. */
public class TunnelDetailFragment extends Fragment {
    /**
     * Must be set before the view is created, as showTunnel does; a null tunnel fails at
     * tunnel.config.
     */
    public ObservableTunnel tunnel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TunnelDetailFragmentBinding binding = new TunnelDetailFragmentBindingImpl(
                inflater.inflate(R.layout.tunnel_detail_fragment, container, false));
        binding.setFragment(this);
        binding.setTunnel(tunnel);
        binding.setConfig(tunnel.config);
        return binding.getRoot();
    }

    /** Called by the tunnel switch: brings the tunnel up or down. */
    public void setTunnelState(View view, boolean checked) {
        // setState announces only a real change, and that change rebinds this screen and the
        // tunnel's row in the list.
        tunnel.setState(checked);
    }
}
