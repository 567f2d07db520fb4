package app.core;

/**
 * One registration of a back callback with a dispatcher; cancel takes the callback out again.
 */
public final class BackCallbackHandle implements Cancellable {
    public final BackPressedDispatcher dispatcher;
    public final BackPressedCallback callback;

    public BackCallbackHandle(BackPressedDispatcher dispatcher, BackPressedCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        // Removed from both sides, so neither the dispatcher nor the callback keeps this
        // registration.
        this.dispatcher.callbacks.remove(this.callback);
        this.callback.handles.remove(this);
        // The dispatcher recomputes its enabled callbacks now that this one is gone.
        kotlin.jvm.functions.Function0 changed = this.callback.enabledChangedCallback;
        if (changed != null) {
            changed.invoke();
        }
        // Cleared after it runs, so the callback stops notifying a dispatcher it has left.
        this.callback.enabledChangedCallback = null;
    }
}
