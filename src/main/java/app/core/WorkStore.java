package app.core;

/**
 * Posts the delayed-work runnables of the tracker and takes them back when work is cancelled.
 */
public interface WorkStore {
}
