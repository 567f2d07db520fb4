package app.core;

/**
 * The outcome of a log-in, as the log-in result event reports it.
 */
public final class ProfileLogInResultType {
    public final String value;

    public ProfileLogInResultType(String value) {
        this.value = value;
    }
}
