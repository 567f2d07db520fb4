/*
 * Completes a one-time-password login: depending on whether authState is an email or OAuth state,
 * it submits the code through the matching client and then reacts to the LoginResult. An invalid
 * code posts a localized message to errorMessage, success navigates on to profile settings, and
 * any other result shows a generic toast.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.caltarex.profile.auth.presentation.fragment.LoginFragment
import com.caltarex.resources.R

class LoginResultHandler(@JvmField val authState: TwoFactorRouter) : VerificationCodeHandler() {

    @JvmField val uiState = UiStateHolder(11)
    private val repository = LoginRepository(12)
    private val oAuthClient = PermissionHelper(12)
    /**
     * Looked up from the service registry when the handler is constructed, so the registry must
     * already hold an AppNavigator; a missing or different entry fails the cast.
     */
    private val navigator = ((StartedContainerHolder.s().f as ServiceRegistry
        ).d.a(AppNavigator::class, null) as AppNavigator)
    private val codeMapper = OtpMapper(1)
    private val resources = PermissionStrings

    override suspend fun handleResult(otpFragment: Fragment, navController: NavController, oneTimePassword: String) {
        // Any other TwoFactorRouter subtype throws NoWhenBranchMatchedException before any login
        // call is made.
        when (val state = authState) {
            is EmailAuthState -> repository.loginWithOtp(
                    state.email,
                    state.secretKey,
                    oneTimePassword
                )
            is OAuthAuthState -> oAuthClient.loginWithOAuthData(
                    state.oAuthLoginData,
                    oneTimePassword,
                    null
                )
            else -> throw NoWhenBranchMatchedException()
        }.also { result ->
            when (result) {
                LoginResult.InvalidOtpError -> {
                    val message = resources.getString(R.string.profile_error_incorrect_verification_code)
                    errorMessage.i(message)
                }

                // The resolved navigator must be an AppNavigatorImpl for this cast to succeed.
                LoginSuccess -> (navigator as AppNavigatorImpl
                    ).authNavigator.navigateAfterLogin(otpFragment, LoginFragment.SuccessfulLoginAction.OPEN_PROFILE_SETTINGS, false)

                else -> toastMessage.q(R.string.error_something_wrong_try_again)
            }
        }
    }
}
