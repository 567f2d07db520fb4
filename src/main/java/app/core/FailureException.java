package app.core;

/**
 * The shared cause of a future's failed state (FailedFuture, FailedFuture2); kind tells the two
 * apart. Made once and shared, so it records no stack trace.
 */
public final class FailureException extends Throwable {
    public final int kind;

    public FailureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * Overriding this skips the stack walk that Throwable's constructor would otherwise perform.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
