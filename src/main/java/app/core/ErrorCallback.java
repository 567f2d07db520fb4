/*
 * Callback that receives a Throwable when an operation fails.
 */
package app.core;

public interface ErrorCallback extends SerializableMarker {
    void onError(Throwable error);
}
