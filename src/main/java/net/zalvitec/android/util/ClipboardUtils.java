/*
 * Copies a text view's contents to the system clipboard, for the copy-on-click listeners.
 */
package net.zalvitec.android.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    /** Copies the text of the clicked TextView to the clipboard, labelled by its hint. */
    public static void copyTextView(View view) {
        // The view must be a TextView, or the cast fails; its hint becomes the clip's label.
        TextView textView = (TextView) view;
        ClipboardManager clipboard = view.getContext().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(textView.getHint(), textView.getText()));
    }
}
