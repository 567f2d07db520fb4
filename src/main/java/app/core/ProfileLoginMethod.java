package app.core;

/**
 * How the signed-in profile logged in, as analytics reports it. Named through AnalyticsValue's accessors.
 */
public interface ProfileLoginMethod extends AnalyticsValue {
}
