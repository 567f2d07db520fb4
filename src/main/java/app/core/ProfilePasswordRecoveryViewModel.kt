package app.core

import androidx.lifecycle.ViewModel
import com.caltarex.resources.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The password recovery screen: checks the email, asks the profile API to mail a recovery link,
 * and reports the email the link went to.
 */
class ProfilePasswordRecoveryViewModel : ViewModel() {
    private val profileService: ProfileService by inject()

    private val _state = MutableStateFlow(ErrorState(null, false))

    /** The field error and whether the request is running. */
    @JvmField
    val state: StateFlow<ErrorState> = _state

    private val linkSent = EventChannel<Any?>()

    /** The email a recovery link was sent to. */
    @JvmField
    val linkSentEvents = EventFlow(linkSent)

    suspend fun sendRecoveryLink(email: String) {
        // A second tap while the request runs is ignored.
        if (_state.value.isRequestInProgress) {
            return
        }
        val validation = EmailValidator.validate(email)
        if (validation is ValidationFailure) {
            _state.value = ErrorState(validation.messageRes, false)
            return
        }
        _state.value = ErrorState(null, true)
        val response = failSafe { profileService.requestPasswordReset(email.trim()) }
        _state.value = ErrorState(null, false)
        when {
            // The screen shows only its field, so a failed request is reported there.
            response == null -> _state.value = ErrorState(R.string.message_request_failed_with_retry, false)
            response.error != null -> _state.value = ErrorState(R.string.profile_error_email_invalid, false)
            else -> linkSent.post(email.trim())
        }
    }
}
