package app.core;

/**
 * The credential request failed for a reason with no type of its own.
 */
public final class UnknownGetException extends GetException {
    public UnknownGetException(String message) {
        // Only the message reaches GetException; no cause is attached.
        super(message);
    }
}
