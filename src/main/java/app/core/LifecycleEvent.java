package app.core;

/**
 * Lifecycle events (the app's copy of Lifecycle.Event). LifecycleEventAdapter relies on this
 * order, ON_CREATE through ON_ANY as ordinals 0 to 6.
 */
public enum LifecycleEvent {
    /**
     * Order is read by ordinal in LifecycleEventAdapter; adding or moving a constant changes what
     * it dispatches.
     */
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state a lifecycle is in right after this event. */
    public final CoroutineContextHolder getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return CoroutineContextHolder.CREATED;
            case ON_START:
            case ON_PAUSE:
                return CoroutineContextHolder.STARTED;
            case ON_RESUME:
                return CoroutineContextHolder.RESUMED;
            case ON_DESTROY:
                return CoroutineContextHolder.DESTROYED;
            // ON_ANY stands for any event, so it leads to no single state.
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves a lifecycle up from the given state, or null at the top. */
    public static LifecycleEvent upFrom(CoroutineContextHolder state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                // Every other state, such as RESUMED at the top, has no upward event.
                return null;
        }
    }

    /** The event that moves a lifecycle down from the given state, or null when none does. */
    public static LifecycleEvent downFrom(CoroutineContextHolder state) {
        switch (state) {
            case CREATED:
                // Leaving CREATED downward means being destroyed.
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                // INITIALIZED and DESTROYED have no downward event.
                return null;
        }
    }
}
