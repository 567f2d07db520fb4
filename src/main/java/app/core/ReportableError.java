package app.core;

/**
 * A handled error the app reports to crash reporting; its cause is the original failure.
 */
public class ReportableError extends RuntimeException {
    public ReportableError(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message is then the cause's toString, as RuntimeException(Throwable) sets it.
     */
    public ReportableError(Throwable cause) {
        super(cause);
    }
}
