package app.core;

/**
 * Base of the content sources, such as where a purchase result came from. Named through AnalyticsValue's accessors.
 */
public interface BaseSource extends AnalyticsValue {
}
