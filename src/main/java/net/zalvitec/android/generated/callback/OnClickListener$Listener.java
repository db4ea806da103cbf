/*
 * Declares one callback with no arguments, _internalCallbackOnClick, for click handling.
 */
package net.zalvitec.android.generated.callback;

public interface OnClickListener$Listener {
    void _internalCallbackOnClick();
}
