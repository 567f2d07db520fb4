package app.core;

/**
 * The paywall's analytics (an Analytics), as the Koin container provides it.
 */
public final class EventTracker {
    /**
     * Kept as Object, so its type is not checked here.
     */
    public final Object analytics;

    public EventTracker(Object analytics) {
        this.analytics = analytics;
    }
}
