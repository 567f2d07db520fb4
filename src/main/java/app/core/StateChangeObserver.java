package app.core;

/**
 * Observer told of every lifecycle event, with the lifecycle it came from.
 */
public interface StateChangeObserver extends StateObserver {
    void onStateChanged(LifecycleSource lifecycleSource, LifecycleEvent lifecycleEvent);
}
