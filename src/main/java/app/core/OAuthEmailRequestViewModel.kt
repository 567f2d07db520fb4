package app.core

import androidx.lifecycle.ViewModel
import com.caltarex.profile.core.data.auth.OAuthLoginData
import com.caltarex.profile.core.data.auth.OAuthServiceName
import com.caltarex.profile.core.data.entity.LoginMethod
import com.caltarex.profile.core.data.entity.ProfileOAuthLoginResponse
import com.caltarex.resources.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The OAuth email screen: the provider gave no email, so the user types one and the OAuth login is
 * sent again with it.
 */
class OAuthEmailRequestViewModel : ViewModel() {
    private val repository: ProfileRepository by inject()

    private val messages = EventChannel<Any?>()

    /** Messages (string resources) shown briefly: a failed request. */
    @JvmField
    val sendingEvents = EventFlow(messages)

    private val errors = EventChannel<Any?>()

    /** Error texts the server gave, shown in a dialog. */
    @JvmField
    val sentEvents = EventFlow(errors)

    private val completed = EventChannel<Any?>()

    /** Unit after a completed login. */
    @JvmField
    val errorEvents = EventFlow(completed)

    private val deviceLimit = EventChannel<Any?>()

    /** Unit when the account has no free device slot. */
    @JvmField
    val retryEvents = EventFlow(deviceLimit)

    private val form = MutableStateFlow(EmailFormState(null, false))

    /** The form state the screen renders. */
    @JvmField
    val navigationEvents: StateFlow<EmailFormState> = form

    suspend fun submit(email: String, oAuthLoginData: OAuthLoginData) {
        // A second tap while a request is out is dropped.
        if (form.value.isInProgress) {
            return
        }
        // Validation sees the untrimmed input; only the request gets the trimmed email.
        val validation = EmailValidator.validate(email)
        if (validation is ValidationFailure) {
            form.value = EmailFormState(validation.messageRes, false)
            return
        }
        // Marked in progress before the request, which closes the window for a second submit.
        form.value = EmailFormState(null, true)
        val response = repository.loginWithOAuth(
            token = oAuthLoginData.token,
            serviceName = oAuthLoginData.serviceName.serviceName,
            email = email.trim(),
        )
        // Progress is cleared before any outcome, so the field errors below replace this state.
        form.value = EmailFormState(null, false)
        val error = response?.error
        val user = response?.user
        // Order matters: the three known codes win over other errors, and a missing user is a
        // failure only when no error came.
        when {
            response == null -> messages.post(R.string.message_request_failed_with_retry)
            error?.code == ProfileOAuthLoginResponse.ERROR_CODE_INVALID_EMAIL ->
                form.value = EmailFormState(R.string.profile_error_email_invalid, false)
            error?.code == ProfileOAuthLoginResponse.ERROR_CODE_EMAIL_ALREADY_EXISTS ->
                form.value = EmailFormState(R.string.profile_error_email_taken, false)
            error?.code == ProfileOAuthLoginResponse.ERROR_CODE_DEVICES_LIMIT_EXCEEDED -> deviceLimit.post(Unit)
            // Unknown codes show the server's own text.
            error != null -> errors.post(error.name)
            user == null -> messages.post(R.string.message_request_failed_with_retry)
            else -> {
                // Any provider other than GOOGLE is recorded as FACEBOOK.
                val method = if (oAuthLoginData.serviceName == OAuthServiceName.GOOGLE) LoginMethod.GOOGLE else LoginMethod.FACEBOOK
                // The user is stored before completion is posted.
                repository.setAuthorizedUser(user, method, false)
                completed.post(Unit)
            }
        }
    }
}
