// Stand-in for androidx.recyclerview.widget.RecyclerView (not on Maven Central): a plain LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Shows the children added to it directly, whereas the library's RecyclerView takes its rows from
 * an adapter.
 */
public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
