package app.core;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Registers a back handler with the window of a view for predictive back gestures, above the
 * activity's own handling; currentCallback is set while it listens (BackCallbackAdapter forwards
 * the gesture only then).
 */
public final class BackDispatcher {
    public OnBackInvokedCallback currentCallback;

    public void startListening(BackHandlerDelegate handler, View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        // Without a dispatcher for this view, or while already listening, nothing is registered,
        // so one view never holds two callbacks.
        if (dispatcher == null || currentCallback != null) {
            return;
        }
        currentCallback = new BackCallbackAdapter(this, handler);
        // PRIORITY_OVERLAY puts this callback ahead of default-priority ones such as the
        // activity's.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, currentCallback);
    }

    public void stopListening(View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher != null && currentCallback != null) {
            dispatcher.unregisterOnBackInvokedCallback(currentCallback);
        }
        // Cleared even without a dispatcher, so a later startListening registers afresh.
        currentCallback = null;
    }
}
