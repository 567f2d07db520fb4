package app.core;

/**
 * A failure the app reports itself rather than catches: a log priority (android.util.Log, 6 is
 * ERROR), a message and an optional cause.
 */
public final class LoggedError extends Exception {
    /**
     * An android.util.Log priority, e.g. 6 for ERROR or 5 for WARN.
     */
    public final int priority;

    public LoggedError(int priority, String message, Throwable cause) {
        super(message, cause);
        this.priority = priority;
    }
}
