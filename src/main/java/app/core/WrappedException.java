/*
 * Exception that passes a code, message and cause, or just a message and cause, straight to
 * CodedException.
 */
package app.core;

public final class WrappedException extends CodedException {
    public WrappedException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

}
