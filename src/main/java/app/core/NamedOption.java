package app.core;

/**
 * A chosen option reported to analytics. Named through AnalyticsValue's accessors.
 */
public interface NamedOption extends AnalyticsValue {
}
