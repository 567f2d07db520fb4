package app.core;

/**
 * The profile settings screen's analytics: its click events go to the shared analytics instance.
 */
public final class AnalyticsLogger_Factory {
    /**
     * The instance is read once, when this object is made, and then held.
     */
    public final Analytics analytics = AnalyticsFactory.getInstance();
}
