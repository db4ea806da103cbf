// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (not on Maven Central): a plain Button.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A text Button here, whereas the library's FloatingActionButton is an ImageButton.
 */
public class FloatingActionButton extends Button {
    public FloatingActionButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
