package app.core;

/**
 * A failure the app survives but reports to crash reporting, with the context it happened in as
 * its message.
 */
public final class NonFatalException extends ReportableError {
    /**
     * The message holds the context and cause holds the failure itself.
     */
    public NonFatalException(String message, Throwable cause) {
        super(message, cause);
    }

    // The kind is the reporting call site's form; the report itself is the same for every kind.
    public NonFatalException(int kind, String message, Throwable cause) {
        super(message, cause);
    }
}
