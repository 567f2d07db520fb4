package app.core;

/**
 * A value that names a lifecycle step for analytics; the name comes from the AnalyticsValue chain.
 */
public interface LifecycleEventSource extends AnalyticsValue {
}
