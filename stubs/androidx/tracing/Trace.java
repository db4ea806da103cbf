// Stand-in for the editor's text binding adapters, which the build merged into androidx.tracing.Trace.
package androidx.tracing;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public final class Trace {
    private Trace() {
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Sets the text unless the view already shows it (null shows as empty), so no edit echoes back. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence value = text == null ? "" : text;
        if (!value.toString().contentEquals(view.getText())) {
            view.setText(value);
        }
    }

    /** Tells listener after each change of the view's text. */
    public static void setTextWatcher(TextView view, InverseBindingListener listener) {
        // Each call adds another watcher that fires after the edit; the library's
        // TextViewBindingAdapter replaces its earlier watcher and fires from onTextChanged.
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { listener.onChange(); }
        });
    }
}
