package app.core;

/**
 * The performance class the device falls in, as analytics reports it. Named through AnalyticsValue's accessors.
 */
public interface DevicePerformanceClass extends AnalyticsValue {
}
