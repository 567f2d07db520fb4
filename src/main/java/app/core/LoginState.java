package app.core;

/**
 * The login form: the errors under the email and password fields (texts, null when none) and
 * whether a login runs.
 */
public final class LoginState {
    public final String emailError;
    public final String passwordError;
    public final boolean isLoading;

    public LoginState(String emailError, String passwordError, boolean isLoading) {
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.isLoading = isLoading;
    }

    /**
     * A copy with the given values; each set bit of mask keeps the current value instead (1 the
     * email error, 2 the password error, 4 the loading flag).
     */
    public static LoginState copy(LoginState state, String emailError, String passwordError, boolean isLoading, int mask) {
        // E.g. mask 5 (1 + 4) keeps the current email error and loading flag and takes only
        // passwordError from the arguments.
        return new LoginState((mask & 1) != 0 ? state.emailError : emailError,
                (mask & 2) != 0 ? state.passwordError : passwordError,
                (mask & 4) != 0 ? state.isLoading : isLoading);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, and LoginState is final, so no subclass can make equality
        // one-sided.
        if (!(other instanceof LoginState)) {
            return false;
        }
        LoginState state = (LoginState) other;
        return java.util.Objects.equals(this.emailError, state.emailError)
                && java.util.Objects.equals(this.passwordError, state.passwordError)
                && this.isLoading == state.isLoading;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal states hash alike.
        return java.util.Objects.hash(this.emailError, this.passwordError, this.isLoading);
    }

    @Override
    public String toString() {
        return "LoginState(emailError=" + this.emailError + ", passwordError=" + this.passwordError + ", isLoading=" + this.isLoading + ")";
    }
}
