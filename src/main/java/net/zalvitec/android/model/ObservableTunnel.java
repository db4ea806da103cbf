/*
 * A named tunnel with its Config and an up or down state that bindings can watch.
 */
package net.zalvitec.android.model;

import androidx.databinding.BaseObservable;

import net.zalvitec.config.Config;

/** A tunnel of the app's list; a change of state is announced as property 31 (state). */
public final class ObservableTunnel extends BaseObservable {
    public final String name;
    public final Config config;
    /**
     * Starts false, so a new tunnel is down.
     */
    private boolean up;

    public ObservableTunnel(String name, Config config) {
        this.name = name;
        this.config = config;
    }

    public boolean isUp() {
        return up;
    }

    public void setState(boolean up) {
        // Setting the current value again announces nothing, so watchers rebind only on a real
        // change.
        if (this.up != up) {
            this.up = up;
            notifyPropertyChanged(31);
        }
    }
}
