package app.core;

/**
 * A permission request that can be started (run, or request under its other name).
 */
public interface RequestHandle {
    void run();

    /**
     * Same as run; implementations override only run.
     */
    default void request() {
        run();
    }
}
