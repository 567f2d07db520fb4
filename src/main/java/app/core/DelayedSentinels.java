package app.core;

/**
 * Markers of the delayed tasks' states.
 */
public final class DelayedSentinels {
    // Held in a task's heap field once it is disposed; it is never scheduled again.
    public static final MarkerSymbol DISPOSED = new MarkerSymbol("REMOVED_TASK");

    /**
     * Holds the shared marker only; tasks compare it by identity.
     */
    private DelayedSentinels() {
    }
}
