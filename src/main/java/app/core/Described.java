package app.core;

/**
 * An analytics value that describes a selection, such as the chosen location. Named through AnalyticsValue's accessors.
 */
public interface Described extends AnalyticsValue {
}
