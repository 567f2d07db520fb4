package app.core;

/**
 * A handled error to report, tagged with the kind of place it came from (4: a view that failed to
 * draw its image).
 */
public final class ExceptionEvent extends ReportableError {
    public final int kind;

    public ExceptionEvent(int kind, String message, Throwable cause) {
        // The message and the cause go to the base error as given.
        super(message, cause);
        this.kind = kind;
    }
}
