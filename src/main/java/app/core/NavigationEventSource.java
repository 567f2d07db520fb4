package app.core;

/**
 * The settings screen a navigation event is reported under. Named through AnalyticsValue's accessors.
 */
public interface NavigationEventSource extends AnalyticsValue {
}
