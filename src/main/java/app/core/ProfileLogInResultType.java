package app.core;

/**
 * The outcome of a log-in, as the log-in result event reports it; the success and failure values
 * that AnalyticsLogger stores are both one, named through AnalyticsValue's accessors.
 */
public interface ProfileLogInResultType extends AnalyticsValue {
}
