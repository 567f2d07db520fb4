/*
 * Receives a single untyped result value.
 */
package app.core;

public interface ResultCallback2 {
    void onResult(Object value);
}
