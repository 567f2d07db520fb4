package app.core;

/**
 * The states a lifecycle moves through (the app's copy of Lifecycle.State). Declaration order is
 * the order of the lifecycle, so compareTo and isAtLeast rank them.
 */
public enum CoroutineContextHolder {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(CoroutineContextHolder state) {
        // Order-based, so STARTED.isAtLeast(CREATED) is true and DESTROYED is below every state.
        return compareTo(state) >= 0;
    }
}
