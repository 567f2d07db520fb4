package app.core;

/**
 * Other names under which callers reach the shared Analytics instance.
 */
public final class AnalyticsFactory {
    private AnalyticsFactory() {
    }

    /**
     * All three return the one shared instance; create() makes nothing new.
     */
    public static Analytics getInstance() {
        return Analytics.Companion.getInstance();
    }

    public static Analytics get() {
        return Analytics.Companion.getInstance();
    }

    public static Analytics create() {
        return Analytics.Companion.getInstance();
    }
}
