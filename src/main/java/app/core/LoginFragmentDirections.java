package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.R;
import com.caltarex.profile.core.data.auth.OAuthLoginData;

/**
 * The login screen's navigation actions (its generated Directions class).
 */
public final class LoginFragmentDirections {
    /**
     * One stateless shared instance in the companion's place.
     */
    public static final LoginFragmentDirections Companion = new LoginFragmentDirections();

    /** To the second factor's screen, with the email login's credentials or an OAuth login's data. */
    public final NavDirections actionLoginFragmentToNavGraphEnter2faCode(String email, String password, OAuthLoginData oAuthLoginData) {
        Bundle arguments = new Bundle();
        // The two-factor screen reads its arguments by these keys; renaming one here alone loses
        // that value.
        arguments.putString("email", email);
        arguments.putString("password", password);
        arguments.putParcelable("oAuthLoginData", oAuthLoginData);
        return new ActionIdDirections(R.id.action_loginFragment_to_nav_graph_enter_2fa_code, arguments);
    }

    public final NavDirections actionLoginFragmentToFacebookAuthFragment() {
        // No arguments: these destinations take none from here.
        return new Action(R.id.action_loginFragment_to_facebookAuthFragment);
    }

    public final NavDirections actionLoginFragmentToProfilePasswordRecoveryFragment() {
        return new Action(R.id.action_loginFragment_to_profilePasswordRecoveryFragment);
    }
}
