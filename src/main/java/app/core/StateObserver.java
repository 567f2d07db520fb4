package app.core;

/**
 * Marker for anything that can be added to a lifecycle (the app's copy of LifecycleObserver).
 */
public interface StateObserver {
}
