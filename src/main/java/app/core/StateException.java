/*
 * An IllegalStateException subtype that only passes its message to the superclass constructor.
 */
package app.core;

public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
