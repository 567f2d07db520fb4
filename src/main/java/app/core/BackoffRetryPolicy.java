package app.core;

/**
 * The retry kind AttributionManager holds (18). Nothing is retried with it: an attribution that
 * fails stays incomplete and is asked again on a later start.
 */
public final class BackoffRetryPolicy {
    public final int kind;

    public BackoffRetryPolicy(int kind) {
        // The kind is only stored; nothing here acts on it.
        this.kind = kind;
    }
}
