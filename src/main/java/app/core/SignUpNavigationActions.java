package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.R;

/**
 * The sign-up screen's navigation actions (its generated Directions class).
 */
public final class SignUpNavigationActions {
    public static final SignUpNavigationActions Companion = new SignUpNavigationActions();

    /** To the password step, carrying the email the server accepted. */
    public final NavDirections actionSignUpFragmentToCreatePasswordFragment(String email) {
        Bundle arguments = new Bundle();
        arguments.putString("email", email);
        return new ActionIdDirections(R.id.action_signUpFragment_to_createPasswordFragment, arguments);
    }

    public final NavDirections actionSignUpFragmentToLoginFragment() {
        return new ActionSignUpFragmentToLoginFragment();
    }
}
