/*
 * Ties a back-press callback to a lifecycle. The constructor subscribes to lifecycle events.
 * ON_START appends the callback to the dispatcher and keeps the new handle, and ON_STOP cancels
 * that handle. ON_DESTROY runs cancel(), which unsubscribes and drops everything. Each start after
 * a stop adds the callback again with a fresh handle.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedRegistration implements Cancellable, LifecycleStateObserver {
    public final BackPressedCallback onBackPressedCallback;
    public final BackPressedDispatcher dispatcher;

    public final LifecycleSource lifecycle;
    public BackCallbackHandle currentHandle;

    public OnBackPressedRegistration(BackPressedDispatcher dispatcher, LifecycleSource lifecycle, BackPressedCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.onBackPressedCallback = onBackPressedCallback;
        // Subscribing in the constructor means events arrive from construction until cancel runs.
        lifecycle.addCallback(this);
    }

    @Override
    public final void cancel() {
        lifecycle.removeCallback(this);
        // Removes this registration from the callback's handle list, so the callback no longer
        // refers to it.
        onBackPressedCallback.handles.remove(this);
        BackCallbackHandle local = currentHandle;
        if (local != null) {
            local.cancel();
        }
        // Clearing the field makes a repeated cancel skip the handle step.
        currentHandle = null;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            BackPressedDispatcher dispatcher = this.dispatcher;
            BackPressedCallback callback = this.onBackPressedCallback;
            // The callback is appended at the end of the dispatcher's deque, after any already
            // present.
            dispatcher.callbacks.addLast(callback);
            BackCallbackHandle handle = new BackCallbackHandle(dispatcher, callback);
            callback.handles.add(handle);
            dispatcher.updateEnabledCallbacks();
            // The callback gets a function reference to this dispatcher's updateEnabledCallbacks,
            // stored in enabledChangedCallback.
            callback.enabledChangedCallback = new FunctionReference(0, dispatcher, BackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 6);
            currentHandle = handle;
        } else {
            if (event == LifecycleEvent.ON_STOP) {
                BackCallbackHandle handle = currentHandle;
                if (handle != null) handle.cancel();
            } else if (event == LifecycleEvent.ON_DESTROY) {
                cancel();
            }
        }
    }
}
