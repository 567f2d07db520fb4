package app.core;

/**
 * A type reported to analytics. Named through AnalyticsValue's accessors.
 */
public interface TypeMarker extends AnalyticsValue {
}
