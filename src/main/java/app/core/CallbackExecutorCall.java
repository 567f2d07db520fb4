package app.core;

import java.util.concurrent.Executor;

/**
 * A call whose callbacks run on executor (the main thread's, for UI callers) rather than on the
 * network thread; cancelling it cancels the call it wraps.
 */
public final class CallbackExecutorCall implements ApiCall {
    public final Executor executor;
    public final ApiCall delegate;

    public CallbackExecutorCall(Executor executor, ApiCall delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    /**
     * State and cancellation both live in delegate, so the two calls always agree.
     */
    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public ApiResponse parseResponse(HttpCallResponse response) throws Exception {
        // Parsing runs in the wrapped call, unchanged.
        return delegate.parseResponse(response);
    }
}
