package app.core;

import java.util.concurrent.CompletableFuture;

/**
 * A future completed from outside with a value or an exception. While it waits on another future,
 * currentTask holds the StateUpdateTask that will copy that future's outcome over; once the
 * outcome is copied, it holds that outcome (see AbstractFuture).
 */
public final class SettableFuture extends CompletableFuture<Object> {
    /**
     * volatile, so a value one thread writes is seen by other threads without locking.
     */
    public volatile Object currentTask;
}
