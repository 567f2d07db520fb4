package app.core;

/**
 * Base of the value markers, such as a subscription period. Named through AnalyticsValue's accessors.
 */
public interface MarkerBase extends AnalyticsValue {
}
