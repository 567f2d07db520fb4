/*
 * ListenableResult that delegates get, cancel, isDone and listener registration to its own
 * SettableListenableFuture. At construction it registers a SharedLambda completion handler on the
 * given CoroutineScopeHolder and passes this wrapper to it.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DeferredFuture implements ListenableResult {
    public final SettableListenableFuture future;

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    public DeferredFuture(CoroutineScopeHolder coroutineScopeHolder) {
        SettableListenableFuture create = new SettableListenableFuture();
        this.future = create;
        // Registered after future is assigned, so the handler finds it set even if it runs
        // immediately.
        coroutineScopeHolder.addCompletionHandler(new SharedLambda(this, 6));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.a(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        // Read from the future's stored state being a FutureCancellation, not from the future's
        // own isCancelled.
        return this.future.e instanceof FutureCancellation;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }
}
