/*
 * Wraps a Retrofit call so that asynchronous results reach the caller on callbackExecutor, while
 * execute, cancel, clone, request and timeout pass straight to the delegate. enqueue gives the
 * delegate an inner callback that re-posts each outcome through the executor and reports this
 * wrapper, not the delegate, as the call.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the wrapped call as it is, but delivers its callbacks on the given executor (the main
 * thread for the default one). A call canceled meanwhile reports a failure instead of its
 * response.
 */
public final class ExecutorServiceCall implements ServiceCall {
    public final Executor callbackExecutor;
    public final Call<Object> delegate;

    public ExecutorServiceCall(Executor callbackExecutor, Call<Object> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback<Object> callback) {
        // A null callback is rejected at once, before anything is enqueued on the delegate.
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        delegate.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                callbackExecutor.execute(() -> {
                    // Cancellation is checked again on the executor's thread, so a call canceled
                    // after its response arrived but before delivery reports an IOException
                    // "Canceled" instead of the response.
                    if (delegate.isCanceled()) {
                        callback.onFailure(ExecutorServiceCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(ExecutorServiceCall.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(ExecutorServiceCall.this, t));
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public Response<Object> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public ExecutorServiceCall clone() {
        // The copy shares the executor but wraps a fresh clone of the delegate, so it can run even
        // after this call has run.
        return new ExecutorServiceCall(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
