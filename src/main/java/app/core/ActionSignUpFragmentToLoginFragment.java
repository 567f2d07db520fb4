package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.R;

/**
 * From sign-up to the login graph, for users who already have an account.
 */
public final class ActionSignUpFragmentToLoginFragment implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_signUpFragment_to_nav_graph_profile_login;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    /**
     * With no arguments, any two instances are equal, and hashCode is the fixed action id to
     * match.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ActionSignUpFragmentToLoginFragment;
    }

    @Override
    public int hashCode() {
        return getActionId();
    }
}
