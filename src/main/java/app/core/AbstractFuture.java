package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The steps a StateUpdateTask takes to copy one future's outcome into a SettableFuture: read the
 * outcome, swap it into currentTask only if the task is still the one waiting, then complete.
 */
public final class AbstractFuture {
    public static final AbstractFuture ATOMIC_HELPER = new AbstractFuture();
    private static final AtomicReferenceFieldUpdater<SettableFuture, Object> CURRENT_TASK =
            AtomicReferenceFieldUpdater.newUpdater(SettableFuture.class, Object.class, "currentTask");

    private AbstractFuture() {
    }

    /**
     * Succeeds only while currentTask still holds expect; a caller that loses the race leaves the
     * future as it is.
     */
    public final boolean casValue(SettableFuture future, Object expect, Object update) {
        return CURRENT_TASK.compareAndSet(future, expect, update);
    }

    /** The outcome of a done future: its value, a FailedFuture or a FutureCancellation. */
    public static Object getFutureValue(ListenableResult future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // The future is done, so get returns at once; the interrupt is kept for later.
                    interrupted = true;
                }
            }
        } catch (ExecutionException | CompletionException e) {
            // Only the cause is kept, so the SettableFuture fails with the exception the source
            // failed with.
            return new FailedFuture(e.getCause());
        } catch (CancellationException e) {
            // A cancelled source always cancels the target without interrupt, however the source
            // itself was cancelled.
            return new FutureCancellation(false);
        } finally {
            if (interrupted) {
                // The interrupt is restored only after the outcome is read, so the loop above
                // cannot see it again.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Completes the future with the outcome now held in currentTask. */
    public static void complete(SettableFuture future) {
        // Read after casValue stored the outcome; anything that is neither a FailedFuture nor a
        // FutureCancellation, null included, completes as a plain value.
        Object outcome = future.currentTask;
        if (outcome instanceof FailedFuture) {
            future.completeExceptionally(((FailedFuture) outcome).cause);
        } else if (outcome instanceof FutureCancellation) {
            future.cancel(((FutureCancellation) outcome).wasInterrupted);
        } else {
            future.complete(outcome);
        }
    }
}
