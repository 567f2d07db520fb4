/*
 * Passes a pointer capture change straight to a window callback; the callback must be non-null.
 */
package app.core;

import android.view.Window;

public abstract class WindowPointerCaptureHelper {
    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
