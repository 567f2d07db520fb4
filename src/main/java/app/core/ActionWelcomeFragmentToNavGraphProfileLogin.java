/*
 * Describes one navigation action from the welcome screen to the profile login graph, always
 * carrying isTokenExpired set to false; since it holds no variable state, every instance is equal
 * to every other and all share one hash code.
 */
package app.core;

import android.os.Bundle;

import com.caltarex.profile.auth.R;

public final class ActionWelcomeFragmentToNavGraphProfileLogin implements NavDirections {
    public final int actionId = R.id.action_welcomeFragment_to_nav_graph_profile_login;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionWelcomeFragmentToNavGraphProfileLogin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh Bundle is built on each call, so changing it does not affect later navigations.
        bundle.putBoolean("isTokenExpired", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ActionWelcomeFragmentToNavGraphProfileLogin(isTokenExpired=false)";
    }
}
