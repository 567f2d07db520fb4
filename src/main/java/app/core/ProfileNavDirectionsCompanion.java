package app.core;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.presentation.fragment.LoginFragment;
import com.caltarex.vpn.ActionGlobalNavGraphProfileLogin;

/**
 * Builds ProfileNavDirections' actions.
 */
public final class ProfileNavDirectionsCompanion {
    /** To login; after a successful one, successfulLoginAction says where to go on. */
    public NavDirections actionGlobalNavGraphProfileLogin(boolean isTokenExpired, LoginFragment.SuccessfulLoginAction successfulLoginAction) {
        // successfulLoginAction must not be null, while isTokenExpired is handed on as given.
        Intrinsics.checkNotNullParameter(successfulLoginAction, "successfulLoginAction");
        return new ActionGlobalNavGraphProfileLogin(isTokenExpired, successfulLoginAction);
    }
}
