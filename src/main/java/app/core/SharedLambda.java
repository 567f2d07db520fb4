package app.core;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks picked by kind. Kind 6 is a DeferredFuture's job-completion handler:
 * the cause (null when the job ended normally) passes on to the future.
 */
public final class SharedLambda implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public SharedLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only the default branch exists, so every kind runs it.
        switch (this.kind) {
            default: {
                SettableListenableFuture future = ((DeferredFuture) this.owner).future;
                Throwable cause = (Throwable) arg;
                // A normal end leaves the future as the work set it; a cancelled job cancels it,
                // and any other failure becomes the future's failure.
                if (cause instanceof CancellationException) {
                    future.cancel(true);
                } else if (cause != null) {
                    // The cause's own cause is unwrapped one level. For example, a wrapper around
                    // an IOException fails the future with that IOException.
                    Throwable inner = cause.getCause();
                    future.setException(inner != null ? inner : cause);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
