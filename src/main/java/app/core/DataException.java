/*
 * Checked exception with the three usual forms: no detail, a message, or a message plus a cause.
 */
package app.core;

public final class DataException extends Exception {
    public DataException() {
    }

    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
