package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The password recovery screen: checks the email, then has the recovery request
 * (ProfileUpdateViewModel) mail a recovery link, and reports its outcome.
 */
class ProfilePasswordRecoveryViewModel : ViewModel() {
    private val recovery = ProfileUpdateViewModel()

    /**
     * The form starts with no error and no request running.
     */
    private val _state = MutableStateFlow(ErrorState(null, false))

    /** The field error and whether the request is running. */
    @JvmField
    val state: StateFlow<ErrorState> = _state

    private val linkSent = EventChannel<Any?>()

    /** The request's outcome: EmailSuccess with the email the link went to, or RecoveryRequestFailed. */
    @JvmField
    val linkSentEvents = EventFlow(linkSent)

    suspend fun sendRecoveryLink(email: String) {
        // A second tap while the request runs is ignored.
        if (_state.value.isRequestInProgress) {
            return
        }
        val validation = EmailValidator.validate(email)
        if (validation is ValidationFailure) {
            // A failed check only shows the validator's message and leaves the form idle.
            _state.value = ErrorState(validation.messageRes, false)
            return
        }
        // The form is marked running before the request, so a repeated tap returns at the check
        // above.
        _state.value = ErrorState(null, true)
        val result = recovery.updateProfile(email.trim())
        // The flag is cleared before posting, so the screen sees an idle form when it handles the
        // outcome.
        _state.value = ErrorState(null, false)
        linkSent.post(result)
    }
}
