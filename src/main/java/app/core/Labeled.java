package app.core;

/**
 * An analytics value reported by its label. Named through AnalyticsValue's accessors.
 */
public interface Labeled extends AnalyticsValue {
}
