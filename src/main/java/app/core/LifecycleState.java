package app.core;

/**
 * The lifecycle state work is tied to: below it a dialog is dismissed, at or above it a lifecycle
 * block runs.
 */
public enum LifecycleState {
    CREATED(CoroutineContextHolder.CREATED),
    STARTED(CoroutineContextHolder.STARTED),
    RESUMED(CoroutineContextHolder.RESUMED);

    public final CoroutineContextHolder state;

    LifecycleState(CoroutineContextHolder state) {
        this.state = state;
    }

    /**
     * True when current is at or above this state, e.g. RESUMED reaches STARTED.
     */
    public final boolean isReachedBy(CoroutineContextHolder current) {
        return current.isAtLeast(state);
    }
}
