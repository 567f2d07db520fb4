/*
 * Something whose pending work can be stopped by calling cancel.
 */
package app.core;

public interface Cancellable {
    void cancel();
}
