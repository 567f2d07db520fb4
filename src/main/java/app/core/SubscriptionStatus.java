package app.core;

/**
 * The user's subscription status, as analytics reports it. Named through AnalyticsValue's accessors.
 */
public interface SubscriptionStatus extends AnalyticsValue {
}
