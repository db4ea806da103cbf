/*
 * Behaves exactly as Switch; only the two-argument constructor used when inflating layouts is
 * offered.
 */
package net.zalvitec.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class ToggleSwitch extends Switch {
    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
