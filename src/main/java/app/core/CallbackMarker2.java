/*
 * Adds no members of its own to CallableReferenceMarker.
 */
package app.core;

public interface CallbackMarker2 extends CallableReferenceMarker {
}
