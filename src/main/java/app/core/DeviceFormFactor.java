package app.core;

/**
 * The device's form factor (phone, tablet, TV) as analytics reports it. Named through AnalyticsValue's accessors.
 */
public interface DeviceFormFactor extends AnalyticsValue {
}
