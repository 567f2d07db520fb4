package app.core;

/**
 * The source an analytics event names. Named through AnalyticsValue's accessors.
 */
public interface SourceMarker extends AnalyticsValue {
}
