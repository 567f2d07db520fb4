package app.core;

/**
 * The screen an analytics event was raised on. Named through AnalyticsValue's accessors.
 */
public interface ScreenEventSource extends AnalyticsValue {
}
