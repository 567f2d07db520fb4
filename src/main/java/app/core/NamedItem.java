package app.core;

/**
 * An item reported to analytics. Named through AnalyticsValue's accessors.
 */
public interface NamedItem extends AnalyticsValue {
}
