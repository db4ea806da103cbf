/*
 * Lets the user build a new tunnel and add it to the activity's list. onCreateView binds a fresh
 * ConfigProxy with a generated private key, and an empty name. The save menu item parses that
 * proxy and checks the name against the activity's tunnels; on success it adds the tunnel and pops
 * back to the list. The binding's listeners call back into this fragment to choose applications
 * and to unmask the private key.
 */
package net.zalvitec.android.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import net.zalvitec.android.R;
import net.zalvitec.android.activity.TvMainActivity;
import net.zalvitec.android.databinding.ObservableKeyedArrayList;
import net.zalvitec.android.databinding.TunnelEditorFragmentBindingImpl;
import net.zalvitec.android.model.ObservableTunnel;
import net.zalvitec.android.viewmodel.ConfigProxy;
import net.zalvitec.android.viewmodel.InterfaceProxy;
import net.zalvitec.crypto.KeyPair;

import java.util.ArrayList;
import java.util.List;

/** Edits a new tunnel, which starts with a generated private key, and saves it to the app's list. */
public class TunnelEditorFragment extends Fragment {
    private TunnelEditorFragmentBindingImpl binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu, and there is no save item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new TunnelEditorFragmentBindingImpl(inflater.inflate(R.layout.tunnel_editor_fragment, container, false));
        ConfigProxy config = new ConfigProxy();
        // A new KeyPair supplies the first private key; setPrivateKey announces it and the public
        // key derived from it.
        config.interface_.setPrivateKey(new KeyPair().privateKey.toBase64());
        binding.setFragment(this);
        binding.setConfig(config);
        binding.setName("");
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(0, R.id.menu_action_save, 0, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /** Save: refuses an empty or taken name or a value that does not parse. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_action_save) {
            return false;
        }
        // The host must be a TvMainActivity, or the cast fails.
        ObservableKeyedArrayList tunnels = ((TvMainActivity) getActivity()).tunnels;
        String name = binding.mName;
        try {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("The tunnel needs a name");
            }
            if (tunnels.get(name) != null) {
                throw new IllegalArgumentException("A tunnel named " + name + " already exists");
            }
            // resolve throws IllegalArgumentException for a bad key or number, which ends in the
            // same toast. Adding to the list makes the list screen rebuild its rows.
            tunnels.add(new ObservableTunnel(name, binding.mConfig.resolve()));
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            // A refused save keeps the editor open with what was typed.
            return true;
        }
        // Going back to an empty back stack makes the activity show the list again.
        getFragmentManager().popBackStack();
        return true;
    }

    /**
     * Opens a chooser of the installed apps: Exclude makes the chosen ones the excluded list,
     * Include the included list; the other list is emptied.
     */
    public void onRequestSetExcludedIncludedApplications(View view) {
        InterfaceProxy iface = binding.mConfig.interface_;
        List<String> names = new ArrayList<>();
        for (ApplicationInfo app : getActivity().getPackageManager().getInstalledApplications(0)) {
            names.add(app.packageName);
        }
        // Sorted in natural string order, and the checked array lines up with names index for
        // index.
        names.sort(null);
        boolean[] checked = new boolean[names.size()];
        for (int i = 0; i < checked.length; i++) {
            // An app already in either list starts checked, whichever list it is in.
            checked[i] = iface.excludedApplications.contains(names.get(i)) || iface.includedApplications.contains(names.get(i));
        }
        // Leaving the dialog without a button leaves both lists as they were; the checked array is
        // applied only on Exclude or Include.
        new AlertDialog.Builder(getActivity())
                .setMultiChoiceItems(names.toArray(new String[0]), checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.exclude, (dialog, which) -> setApplications(iface.excludedApplications, iface.includedApplications, names, checked))
                .setNeutralButton(R.string.include, (dialog, which) -> setApplications(iface.includedApplications, iface.excludedApplications, names, checked))
                .show();
    }

    /**
     * Clears both lists, then fills chosen with the checked names in sorted order. For names a, b
     * and c with a and c checked, Include makes the included list a, c and leaves the excluded
     * list empty.
     */
    private static void setApplications(List<String> chosen, List<String> other, List<String> names, boolean[] checked) {
        other.clear();
        chosen.clear();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                chosen.add(names.get(i));
            }
        }
    }

    /** A click on the private key shows it in clear, as focus does. */
    public void onKeyClick(View view) {
        onKeyFocusChange(view, true);
    }

    /** The private key shows in clear while its field has focus, and masked otherwise. */
    public void onKeyFocusChange(View view, boolean hasFocus) {
        ((TextView) view).setTransformationMethod(hasFocus ? null : PasswordTransformationMethod.getInstance());
    }
}
