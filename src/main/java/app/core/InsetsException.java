/*
 * Unchecked exception carrying a message and, optionally, the Throwable that caused it.
 */
package app.core;

public final class InsetsException extends RuntimeException {
    public InsetsException(String message) {
        super(message);
    }

    public InsetsException(String message, Throwable cause) {
        super(message, cause);
    }
}
