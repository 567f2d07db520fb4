package app.core;

/**
 * Tracks window layouts for the activities that have listeners (the window backend): callbacks is
 * the registry of those listeners, each bound to one activity.
 */
public final class LayoutTracker {
    /**
     * Kept as given; this class itself never reads or changes it.
     */
    public final Object callbacks;

    public LayoutTracker(Object callbacks) {
        this.callbacks = callbacks;
    }
}
