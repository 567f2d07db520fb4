package app.core;

/**
 * Reference to a delegated property of a screen (its view binding), handed to the delegate as the
 * property read.
 */
public interface DelegatedProperty extends CallbackMarker2 {
}
