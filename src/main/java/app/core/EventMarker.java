package app.core;

/**
 * A value carried by an analytics event. Named through AnalyticsValue's accessors.
 */
public interface EventMarker extends AnalyticsValue {
}
