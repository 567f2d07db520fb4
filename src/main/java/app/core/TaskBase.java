package app.core;

/**
 * Work that can be called off while it runs.
 */
public interface TaskBase {
    /**
     * Asks the running work to stop.
     */
    void cancel();
}
