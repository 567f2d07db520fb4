/*
 * Creates the NavDirections for the welcome screen's three destinations: sign-up and Facebook auth
 * as plain action ids, and the two-factor code entry carrying OAuthLoginData as its argument.
 * Companion is one shared instance.
 */
package app.core;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.R;
import com.caltarex.profile.core.data.auth.OAuthLoginData;

/**
 * The welcome screen's navigation actions (its generated Directions class).
 */
public final class WelcomeNavigationActions {
    public static final WelcomeNavigationActions Companion = new WelcomeNavigationActions();

    public final NavDirections actionWelcomeFragmentToSignUpFragment() {
        return new ActionIdDirections(R.id.action_welcomeFragment_to_signUpFragment);
    }

    public final NavDirections actionWelcomeFragmentToFacebookAuthFragment() {
        return new ActionIdDirections(R.id.action_welcomeFragment_to_facebookAuthFragment);
    }

    /**
     * Each call returns a new directions object holding the given login data.
     */
    public final NavDirections actionWelcomeFragmentToNavGraphEnter2faCode(OAuthLoginData oAuthLoginData) {
        return new ActionWelcomeFragmentToEnter2faCode(oAuthLoginData);
    }
}
