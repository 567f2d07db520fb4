/*
 * Navigates from login to the second-factor screen for an OAuth sign-in, using the same action id
 * and argument keys as the email route but carrying only the OAuth data.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.R;
import com.caltarex.profile.core.data.auth.OAuthLoginData;

/**
 * From login to the second factor's screen of an OAuth login, with its login data.
 */
public final class LoginToOAuthConfirmationAction implements NavDirections {
    public final OAuthLoginData oAuthLoginData;

    public LoginToOAuthConfirmationAction(OAuthLoginData oAuthLoginData) {
        this.oAuthLoginData = oAuthLoginData;
    }

    @Override
    public int getActionId() {
        return R.id.action_loginFragment_to_nav_graph_enter_2fa_code;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // Email and password are still put into the bundle, as null, matching the keys of the
        // email route in LoginFragmentDirections.
        arguments.putString("email", null);
        arguments.putString("password", null);
        arguments.putParcelable("oAuthLoginData", this.oAuthLoginData);
        return arguments;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both depend on the OAuth data alone.
        return other instanceof LoginToOAuthConfirmationAction
                && this.oAuthLoginData.equals(((LoginToOAuthConfirmationAction) other).oAuthLoginData);
    }

    @Override
    public int hashCode() {
        return this.oAuthLoginData.hashCode();
    }
}
