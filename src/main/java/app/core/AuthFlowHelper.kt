package app.core

import androidx.navigation.NavController
import com.caltarex.profile.navigation.AuthorizedProfileAction
import com.caltarex.vpn.ActionGlobalProfileSettingsFragment

/**
 * Where the auth flow goes once signed in: the account (profile settings) screen, with what it
 * should do first (for example warn that two-factor authentication is off).
 */
class AuthFlowHelper {
    fun goToAuthorizedProfileScreen(navController: NavController, action: AuthorizedProfileAction?) {
        // A null action opens the account screen with nothing to do first.
        CommonExtensions.navigateSafely(navController, ActionGlobalProfileSettingsFragment(action))
    }
}
