package app.core;

/**
 * An analytics value reported by name. Named through AnalyticsValue's accessors.
 */
public interface NamedValue extends AnalyticsValue {
}
