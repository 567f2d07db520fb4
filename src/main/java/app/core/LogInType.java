package app.core;

/**
 * The login method an auth event reports (email, google, facebook).
 */
public interface LogInType extends ProfileLogInType {
}
