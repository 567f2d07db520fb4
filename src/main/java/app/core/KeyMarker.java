package app.core;

/**
 * A key reported to analytics. Named through AnalyticsValue's accessors.
 */
public interface KeyMarker extends AnalyticsValue {
}
