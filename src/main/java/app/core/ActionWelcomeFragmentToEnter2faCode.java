/*
 * Navigation action from the welcome screen into the two-factor code graph. It carries one
 * OAuthLoginData under the argument key oAuthLoginData. Equality and the hash both depend only on
 * that login data, since the action id is the same for every instance.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.R;
import com.caltarex.profile.core.data.auth.OAuthLoginData;

/**
 * From the welcome screen to the two-factor code step of an OAuth login, with its login data.
 */
public final class ActionWelcomeFragmentToEnter2faCode implements NavDirections {
    public final OAuthLoginData oAuthLoginData;

    public ActionWelcomeFragmentToEnter2faCode(OAuthLoginData oAuthLoginData) {
        this.oAuthLoginData = oAuthLoginData;
    }

    @Override
    public int getActionId() {
        return R.id.action_welcomeFragment_to_nav_graph_enter_2fa_code;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // A new Bundle is built on every call. The key must match the argument name the
        // destination reads, or the destination finds nothing.
        arguments.putParcelable("oAuthLoginData", this.oAuthLoginData);
        return arguments;
    }

    @Override
    public boolean equals(Object other) {
        // Two actions carrying equal login data compare equal, which is consistent with hashCode
        // below, since that uses the same object's hash.
        return other instanceof ActionWelcomeFragmentToEnter2faCode
                && this.oAuthLoginData.equals(((ActionWelcomeFragmentToEnter2faCode) other).oAuthLoginData);
    }

    @Override
    public int hashCode() {
        return this.oAuthLoginData.hashCode();
    }
}
