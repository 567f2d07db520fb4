package app.core;

/**
 * Reference to the QR screen's delegated view binding property, handed to the delegate as the
 * property read.
 */
public interface BoundProperty extends CallbackMarker2 {
}
