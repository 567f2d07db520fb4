package app.core;

/**
 * A status reported to analytics, such as a log-in result. Named through AnalyticsValue's
 * accessors.
 */
public interface NamedStatus extends ProfileLogInResultType {
}
