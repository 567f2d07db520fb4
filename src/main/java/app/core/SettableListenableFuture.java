package app.core;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once from outside: with a value (set), a failure (setException) or by
 * cancel. Listeners added with a run on their executor when it completes, at once when it
 * already has.
 */
public class SettableListenableFuture implements Future<Object> {
    /** The outcome once done: the value, a FailedFuture for a failure, or a FutureCancellation. */
    public volatile Object e;
    /**
     * A count of 0 means done. It counts down once, inside complete, while holding the lock.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Each entry is {Runnable, Executor}. The list is cleared on completion, so each listener runs
     * at most once.
     */
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public final boolean set(Object value) {
        return complete(value);
    }

    public final boolean setException(Throwable failure) {
        return complete(new FailedFuture(failure));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is only recorded; no thread is interrupted here.
        return complete(new FutureCancellation(mayInterruptIfRunning));
    }

    // Only the first outcome counts; later ones return false and change nothing.
    private boolean complete(Object outcome) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            // The outcome is written before the latch opens, so a thread released by await sees
            // it.
            this.e = outcome;
            done.countDown();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners run outside the lock, so a listener that calls back into this future does not
        // run while holding it.
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    public final void a(Runnable listener, Executor executor) {
        synchronized (this) {
            // Checked under the same lock as complete, so a listener is either queued before
            // completion or run directly after it, and never lost.
            if (done.getCount() != 0) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public final boolean isCancelled() {
        // A cancelled future is also done, and get then throws CancellationException.
        return this.e instanceof FutureCancellation;
    }

    @Override
    public final boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public final Object get() throws InterruptedException {
        done.await();
        return outcome();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // For example, with timeout 5 and unit SECONDS the message is "Waited 5 SECONDS for the
        // future".
        if (!done.await(timeout, unit)) {
            throw new TimeoutException("Waited " + timeout + " " + unit + " for the future");
        }
        return outcome();
    }

    // Callers declare no ExecutionException, so a failure comes back as CompletionException.
    private Object outcome() {
        Object outcome = this.e;
        if (outcome instanceof FutureCancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (outcome instanceof FailedFuture) {
            throw new CompletionException(((FailedFuture) outcome).cause);
        }
        return outcome;
    }
}
