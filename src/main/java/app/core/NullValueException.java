package app.core;

/**
 * Subclass of NullPointerException, so existing handlers for that type also catch it.
 */
public final class NullValueException extends NullPointerException {
    /**
     * Constructs a new instance of [NullValueException] with the specified detail message.
     *
     * @param message the detail message which is saved for later retrieval by the [Throwable.getMessage] method.
     */
    public NullValueException(String message) {
        super(message);
    }
}
