package app.core

import androidx.lifecycle.ViewModel
import com.caltarex.profile.core.data.auth.OAuthLoginData
import com.caltarex.profile.core.data.auth.OAuthServiceName
import com.caltarex.profile.core.data.entity.LoginMethod
import com.caltarex.profile.core.data.entity.ProfileOAuthLoginResponse
import com.caltarex.resources.R

/**
 * The welcome and login screens' OAuth sign-in (Google, Facebook): logs in with the provider's
 * token and tells the screen what follows: done, an email is needed, the second factor is
 * needed, or an error.
 */
class AuthViewModel : ViewModel() {
    private val repository: ProfileRepository by inject()

    /** The profile dependencies the auth screens start with. */
    @JvmField
    val authComponent = AuthComponentDelegate()

    /** Google's sign-in (Credential Manager). */
    @JvmField
    val oauthLoginProvider = CredentialSignIn()

    /** Unit after a completed login. */
    @JvmField
    val loginSuccessEvent: LiveEvent<Any?> = EventChannel()

    /** The login data of an account the provider gave no email for. */
    @JvmField
    val emailEvent: LiveEvent<Any?> = EventChannel()

    /** Messages (string resources) shown briefly. */
    @JvmField
    val messageEvent: EventChannel<Any?> = EventChannel()

    /** The login data of an account that needs its second factor. */
    @JvmField
    val navigationEvent: LiveEvent<Any?> = EventChannel()

    /** Whether a login runs. */
    @JvmField
    val loadingEvent: LiveEvent<Any?> = EventChannel()

    /** Errors (string resources) shown in a dialog. */
    @JvmField
    val errorEvent: LiveEvent<Any?> = EventChannel()

    suspend fun oauthLogin(loginData: OAuthLoginData) {
        loadingEvent.post(true)
        val response = repository.loginWithOAuth(
            token = loginData.token,
            serviceName = loginData.serviceName.serviceName,
            email = loginData.email,
        )
        // Loading is turned off before any outcome, so the screen is enabled again even on errors.
        loadingEvent.post(false)
        val error = response?.error
        val user = response?.user
        // Order matters: the specific error codes are checked before the catch-all failure branch.
        when {
            response == null -> messageEvent.post(R.string.message_request_failed_with_retry)
            // Both a missing and an already-taken email send the user to the email step with the
            // same login data.
            error?.code == ProfileOAuthLoginResponse.ERROR_CODE_EMAIL_REQUIRED ||
                error?.code == ProfileOAuthLoginResponse.ERROR_CODE_EMAIL_ALREADY_EXISTS -> emailEvent.post(loginData)
            error?.code == ProfileOAuthLoginResponse.ERROR_CODE_INVALID_OTP -> navigationEvent.post(loginData)
            error?.code == ProfileOAuthLoginResponse.ERROR_CODE_DEVICES_LIMIT_EXCEEDED ->
                errorEvent.post(R.string.dialog_profile_error_devices_limit_title)
            // Any other error code, or a success without a user, gets the generic retry message.
            error != null || user == null -> messageEvent.post(R.string.message_request_failed_with_retry)
            else -> {
                // Every provider other than Google is recorded as Facebook.
                val method = if (loginData.serviceName == OAuthServiceName.GOOGLE) LoginMethod.GOOGLE else LoginMethod.FACEBOOK
                repository.setAuthorizedUser(user, method, false)
                loginSuccessEvent.post(Unit)
            }
        }
    }
}

/** Shows a message (a string resource) without waiting for the screen to take it. */
fun EventChannel<Any?>.showSnackbar(messageRes: Int) {
    tryPost(messageRes)
}
