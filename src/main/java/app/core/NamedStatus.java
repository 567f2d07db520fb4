package app.core;

/**
 * A status reported to analytics. Named through AnalyticsValue's accessors.
 */
public interface NamedStatus extends AnalyticsValue {
}
