package app.core;

/**
 * Whether the app may post notifications, as analytics reports it. Named through AnalyticsValue's accessors.
 */
public interface NotificationsState extends AnalyticsValue {
}
