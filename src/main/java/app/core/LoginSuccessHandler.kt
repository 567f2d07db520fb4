/*
 * Finishes a successful sign-in from an auth screen. handleLoginSuccess starts the session, asks
 * billing to re-query purchases, removes the welcome or login screen from the back stack, and then
 * acts on the requested follow-up. The three one-line wrappers forward their arguments unchanged
 * to it, so behaviour changes belong in handleLoginSuccess. Its four collaborators come from
 * injectDependency when the handler is constructed.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caltarex.component.dialog.MaterialDialog
import com.caltarex.profile.auth.R
import com.caltarex.profile.auth.presentation.fragment.LoginFragment.SuccessfulLoginAction
import com.caltarex.profile.navigation.AuthorizedProfileAction
import com.caltarex.resources.R as ResourcesR

class LoginSuccessHandler() {

    private val navigator: AuthFlowHelper = injectDependency()

    private val profileStore: ProfileRepository = injectDependency()

    private val tracker: Marker = injectDependency()

    private val sessionManager: SettingsStore = injectDependency()

    /**
     * The back stack is cleaned before the follow-up screen or dialog is opened, so the profile
     * screen is pushed above whatever preceded the auth flow rather than above the login screen.
     */
    fun handleLoginSuccess(fragment: Fragment, action: SuccessfulLoginAction, twoFactorAuthEnabled: Boolean) {
        sessionManager.handleSessionStart()
        BillingManager.forceRepeatPurchasesQuery()
        val navController = fragment.getNavController()
        // Leave the auth screens; navigate up if neither of them is on the back stack
        if (!navController.popBackStack(R.id.welcomeFragment, true)) {
            if (!navController.popBackStack(R.id.loginFragment, true)) {
                navController.navigateUp()
            }
        }
        when (action) {
            SuccessfulLoginAction.OPEN_PROFILE_SETTINGS -> {
                // The warning action goes to the profile screen only when two-factor auth was on;
                // otherwise null is passed and the screen opens with no extra action.
                val twoFactorAuthToDisablingWarning = if (twoFactorAuthEnabled) {
                    AuthorizedProfileAction.ShowDisabled2FAWarning.INSTANCE
                } else {
                    null
                }
                navigator.goToAuthorizedProfileScreen(navController, twoFactorAuthToDisablingWarning)
            }
            SuccessfulLoginAction.SHOW_PREMIUM_STATUS_FOR_VPN -> {
                val authorizedProfileSettings = profileStore.getAuthorizedProfileSettingsOrNull()!!
                // Users with premium get an informational dialog with only an OK button, and
                // everyone else gets an upgrade offer.
                if (authorizedProfileSettings.hasActivePremium()) {
                    MaterialDialog(fragment.requireContext(), MaterialDialog.Style.ACCENT).apply {
                        title(ResourcesR.string.dialog_profile_account_type_premium_title)
                        message(ResourcesR.string.dialog_profile_account_type_premium_message)
                        negativeButton(ResourcesR.string.ok)
                    }.show("PremiumProfileInfo")
                } else {
                    // The activity is read once, before the dialog opens, and is null if the
                    // fragment is not attached; the upgrade button passes that same value to
                    // tracker.showPurchaseOffer.
                    val activity: FragmentActivity? = fragment.activity
                    val onUpgradeClicked = { tracker.showPurchaseOffer(activity) }
                    MaterialDialog(fragment.requireContext(), MaterialDialog.Style.ACCENT).apply {
                        title(ResourcesR.string.dialog_profile_account_type_basic_title)
                        message(ResourcesR.string.dialog_profile_account_type_basic_message)

                        // Here the upgrade choice is on the negative button and "not now" is on
                        // the positive one, and each dialog is shown under its own tag.
                        negativeButton(ResourcesR.string.action_upgrade) {
                            onUpgradeClicked()
                        }
                        positiveButton(ResourcesR.string.not_now)
                    }.show("BasicProfileInfo")
                }
            }
        }
    }

    /** The name the login and OAuth email screens call it by. */
    fun handle(fragment: Fragment, action: SuccessfulLoginAction, twoFactorAuthEnabled: Boolean) =
        handleLoginSuccess(fragment, action, twoFactorAuthEnabled)

    /** The names the second-factor screens call it by (SessionRepository.router, AppNavigatorImpl.authNavigator). */
    fun open(fragment: Fragment, action: SuccessfulLoginAction, twoFactorAuthEnabled: Boolean) =
        handleLoginSuccess(fragment, action, twoFactorAuthEnabled)

    fun navigateAfterLogin(fragment: Fragment, action: SuccessfulLoginAction, twoFactorAuthEnabled: Boolean) =
        handleLoginSuccess(fragment, action, twoFactorAuthEnabled)
}
