package app.core;

import java.io.IOException;

/**
 * Delivers one result of a call to its callback on the callback executor: kind 0 a response,
 * kind 1 a failure. The call handed to the callback is the executor-bound one the holder wraps.
 */
public final class CallbackRunnable implements Runnable {
    public final PermissionHelper holder;
    public final ResultCallback callback;
    public final Object value;
    public final int kind;

    public CallbackRunnable(PermissionHelper holder, ResultCallback callback, Object value, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // holder.secondary must be a CallbackExecutorCall, or the cast throws ClassCastException.
        CallbackExecutorCall call = (CallbackExecutorCall) holder.secondary;
        if (kind == 0) {
            // A call cancelled while the response was in flight reports a failure instead.
            if (call.isCanceled()) {
                callback.onFailure(call, new IOException("Canceled"));
            } else {
                callback.onSuccess(call, (ApiResponse) value);
            }
        } else {
            // Any kind other than 0 counts as a failure, so value must then be a Throwable.
            callback.onFailure(call, (Throwable) value);
        }
    }
}
