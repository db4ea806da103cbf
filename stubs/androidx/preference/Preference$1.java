// Stand-in for a click listener the build merged into androidx.preference: it calls the binding.
package androidx.preference;

import android.view.View;

import net.zalvitec.android.generated.callback.OnClickListener$Listener;

public final class Preference$1 implements View.OnClickListener {
    // Which merged listener this is.
    public final int classId;
    public final OnClickListener$Listener listener;

    public Preference$1(int classId, OnClickListener$Listener listener) {
        this.classId = classId;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick();
    }
}
