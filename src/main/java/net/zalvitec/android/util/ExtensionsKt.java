/*
 * Sets a text view's input filters to exactly one filter.
 */
package net.zalvitec.android.util;

import android.text.InputFilter;
import android.widget.TextView;

public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static void setFilter(TextView view, InputFilter filter) {
        // Any earlier filters are dropped.
        view.setFilters(new InputFilter[] {filter});
    }
}
