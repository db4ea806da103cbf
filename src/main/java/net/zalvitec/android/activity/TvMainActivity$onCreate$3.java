/*
 * Gives each row of the tunnel list a click listener. The list binding calls onConfigureRow for
 * every row it builds, and a click then opens that row's tunnel through the activity.
 */
package net.zalvitec.android.activity;

import android.view.View;

import net.zalvitec.android.model.ObservableTunnel;

/** The tunnel list's row configuration handler: a click on a row opens that tunnel's detail. */
public final class TvMainActivity$onCreate$3 {
    public final TvMainActivity this$0;

    public TvMainActivity$onCreate$3(TvMainActivity activity) {
        this.this$0 = activity;
    }

    public void onConfigureRow(View row, ObservableTunnel tunnel) {
        row.setOnClickListener(view -> this$0.showTunnel(tunnel));
    }
}
