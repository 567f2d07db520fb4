package app.core;

/**
 * The handler for an element that could not be delivered failed; the cause is what it threw.
 */
public final class ElementDeliveryException extends RuntimeException {
    public ElementDeliveryException(String message, Throwable cause) {
        super(message, cause);
    }
}
