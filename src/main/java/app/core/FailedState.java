package app.core;

/**
 * The state of a job that ended with an exception (cancellation included).
 */
public final class FailedState {
    /**
     * The exception the job ended with, kept exactly as it was passed in.
     */
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
