/*
 * An observable tunnel list with a lookup by name.
 */
package net.zalvitec.android.databinding;

import androidx.databinding.ObservableArrayList;

import net.zalvitec.android.model.ObservableTunnel;

/** The app's list of tunnels, in the order they were added, keyed by name. */
public class ObservableKeyedArrayList extends ObservableArrayList<ObservableTunnel> {

    /**
     * Linear scan: the first exact, case-sensitive match wins, and null means the name is free.
     */
    public ObservableTunnel get(String name) {
        for (ObservableTunnel tunnel : this) {
            if (tunnel.name.equals(name)) {
                return tunnel;
            }
        }
        return null;
    }
}
