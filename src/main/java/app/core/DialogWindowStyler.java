/*
 * Styles a dialog's window by passing its current layout attributes to
 * WindowUtils.applyAttributes.
 */
package app.core;

import android.view.Window;

public class DialogWindowStyler extends BaseWindowStyler {
    @Override
    public void applyStyle(Window window) {
        RuntimeHelpers.checkNotNullParameter(window, "window");
        WindowUtils.applyAttributes(window.getAttributes());
    }
}
