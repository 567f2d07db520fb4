package app.core;

/**
 * Type of Analytics.Companion, through which callers reach the one shared Analytics.
 */
public interface AnalyticsCompanion {
    static Analytics getInstance() {
        // The instance is looked up on each call; this interface caches nothing.
        return Analytics.Companion.getInstance();
    }
}
