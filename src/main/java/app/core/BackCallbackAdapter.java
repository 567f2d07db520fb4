/*
 * Bridges the platform back-animation callback to a BackHandlerDelegate, wrapping each BackEvent
 * in BackEventData. Start, progress and cancel events are forwarded only while the owning
 * BackDispatcher has a current callback.
 */
package app.core;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter
implements OnBackAnimationCallback {
    public final BackHandlerDelegate delegate;
    public final BackDispatcher owner;

    public BackCallbackAdapter(BackDispatcher backDispatcher, BackHandlerDelegate backHandlerDelegate) {
        this.owner = backDispatcher;
        this.delegate = backHandlerDelegate;
    }

    public final void onBackCancelled() {
        if (this.owner.currentCallback != null) {
            this.delegate.handleCancelled();
        }
    }

    /**
     * Unlike the other events, invocation is forwarded without checking the owner's current
     * callback.
     */
    public final void onBackInvoked() {
        this.delegate.handleInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.owner.currentCallback != null) {
            this.delegate.handleProgressed(new BackEventData(backEvent));
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.owner.currentCallback != null) {
            this.delegate.handleStarted(new BackEventData(backEvent));
        }
    }
}
