package app.core;

/**
 * The credential request was interrupted and may be retried.
 */
public final class InterruptedGetException extends GetException {
    /**
     * Only a message is kept; there is no cause.
     */
    public InterruptedGetException(String message) {
        super(message);
    }
}
