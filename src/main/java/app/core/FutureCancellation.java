package app.core;

/**
 * What a cancelled future holds in place of its value.
 */
public final class FutureCancellation {
    /**
     * True when the cancel asked for the running task to be interrupted.
     */
    public final boolean wasInterrupted;

    public FutureCancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
