package app.core;

/**
 * An exception that may carry a numeric error code besides its message and cause (0 when made
 * without one).
 */
public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public CodedException(String message, Throwable cause) {
        // Stores code 0, so a caller cannot tell this from a code of 0 given explicitly.
        this(0, message, cause);
    }
}
