package app.core;

/**
 * Observer with one callback per lifecycle event; each does nothing unless overridden (the app's
 * copy of DefaultLifecycleObserver). LifecycleEventAdapter calls them.
 */
public interface LifecycleCallbacks extends StateObserver {
    /**
     * Every callback is empty by default, so an observer overrides only the events it needs.
     */
    default void onCreate(LifecycleSource source) {
    }

    default void onStart(LifecycleSource source) {
    }

    default void onResume(LifecycleSource source) {
    }

    default void onPause(LifecycleSource source) {
    }

    default void onStop(LifecycleSource source) {
    }

    default void onDestroy(LifecycleSource source) {
    }
}
