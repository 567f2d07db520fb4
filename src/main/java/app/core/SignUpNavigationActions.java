package app.core;


import androidx.navigation.NavDirections;


/**
 * The sign-up screen's navigation actions (its generated Directions class).
 */
public final class SignUpNavigationActions {
    /**
     * The single shared instance; the actions hold nothing beyond their arguments.
     */
    public static final SignUpNavigationActions Companion = new SignUpNavigationActions();

    /** To the password step, carrying the email the server accepted. */
    public final NavDirections actionSignUpFragmentToCreatePasswordFragment(String email) {
        return new ActionSignUpToCreatePassword(email);
    }

    /**
     * Carries no arguments to the login screen.
     */
    public final NavDirections actionSignUpFragmentToLoginFragment() {
        return new ActionSignUpFragmentToLoginFragment();
    }
}
