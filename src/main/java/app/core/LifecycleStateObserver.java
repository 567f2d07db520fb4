package app.core;

/**
 * Observer told of every lifecycle event, with the owner whose lifecycle moved.
 */
public interface LifecycleStateObserver extends StateObserver {
    /**
     * Called for every event, not one alone; source is the owner whose lifecycle moved.
     */
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
