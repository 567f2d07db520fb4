package app.core;

/**
 * A task that replaces the default cancelling of a transition.
 */
public interface TransitionCancelTask {
    /**
     * Runs in place of the default cancel, so it must stop the transition itself.
     */
    void run();
}
