package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/**
 * The outcome of an operation as a future: it completes with the succeeded state or fails with
 * the cause of the failed state; the first outcome wins.
 */
public final class RegistrationIndex {
    private final CompletableFuture<DefaultRegistration> future = new CompletableFuture<>();

    public void registerDefault(DefaultRegistration registration) {
        // Has no effect once the future has completed, so the first reported outcome stays.
        future.complete(registration);
    }

    public void registerTarget(Throwable target) {
        // Also ignored after completion; get then throws with this cause.
        future.completeExceptionally(target);
    }

    public boolean isDone() {
        return future.isDone();
    }

    /**
     * Waits for the outcome; throws ExecutionException carrying the failure's cause.
     */
    public DefaultRegistration get() throws InterruptedException, ExecutionException {
        return future.get();
    }
}
