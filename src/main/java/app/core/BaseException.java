package app.core;

/**
 * Unchecked exception with a message and an optional cause; LightweightException extends it to
 * skip the stack trace.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }

    /**
     * The cause is kept, so logs and getCause show what went wrong underneath.
     */
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
