package app.core;

/**
 * How the user logged in, as the log-in result event reports it.
 */
public final class ProfileLogInType {
    public final String value;

    public ProfileLogInType(String value) {
        this.value = value;
    }
}
