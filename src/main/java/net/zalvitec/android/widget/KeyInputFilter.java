/*
 * Limits the text typed into a field according to kind, dropping disallowed characters and any
 * beyond the length limit.
 */
package net.zalvitec.android.widget;

import android.text.InputFilter;
import android.text.Spanned;

/** Kind 0 keeps a key to 44 base64 characters; kind 1 a name to 15 letters, digits or "_=+.-". */
public final class KeyInputFilter implements InputFilter {
    private final int kind;

    public KeyInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // room counts the text that survives the edit. With kind 1, 14 characters already present
        // and nothing replaced, room is 1, so pasting ab keeps only a.
        int room = (kind == 0 ? 44 : 15) - (dest.length() - (dend - dstart));
        String allowed = kind == 0 ? "[A-Za-z0-9+/=]" : "[A-Za-z0-9_=+.-]";
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end && kept.length() < room; i++) {
            if (String.valueOf(source.charAt(i)).matches(allowed)) {
                kept.append(source.charAt(i));
            }
        }
        // Null keeps the source as it is.
        return kept.length() == end - start ? null : kept;
    }
}
