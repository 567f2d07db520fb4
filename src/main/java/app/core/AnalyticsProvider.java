package app.core;

/**
 * Other names under which callers reach the shared Analytics instance.
 */
public final class AnalyticsProvider {
    private AnalyticsProvider() {
    }

    /**
     * Both names return the shared instance and make nothing new.
     */
    public static Analytics get() {
        return Analytics.Companion.getInstance();
    }

    public static Analytics getAnalytics() {
        return Analytics.Companion.getInstance();
    }
}
