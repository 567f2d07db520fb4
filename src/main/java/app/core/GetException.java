package app.core;

/**
 * Why getting a credential failed; the subclasses name the reason.
 */
public abstract class GetException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public GetException() {
    }

    public GetException(String message) {
        super(message);
    }

    public GetException(String message, Throwable cause) {
        super(message, cause);
    }

    public GetException(Throwable cause) {
        super(cause);
    }
}
