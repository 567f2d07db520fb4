package app.core;

/**
 * A lifecycle that observers can join and leave.
 */
public interface LifecycleSource {
    /**
     * Adds an observer that is told of this lifecycle's events.
     */
    void addCallback(StateObserver observer);

    void removeCallback(StateObserver observer);
}
