package app.core;

/**
 * How the user logged in, as the log-in result event reports it; every login type is one, and
 * its name is the AnalyticsValue's value.
 */
public interface ProfileLogInType extends AnalyticsValue {
}
