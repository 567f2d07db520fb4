package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarex.component.button.ProgressButton
import com.caltarex.resources.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * First step of enabling two-factor: the account password is checked by asking the profile API
 * for a new authenticator secret. The secret goes out through successEvent; a wrong password or
 * a failure comes back as a validation message.
 */
class EnterPasswordViewModel(
    private val secretFetcher: TwoFactorSecretFetcher = TwoFactorSecretFetcher(),
) : ViewModel() {
    private var password: String = ""

    /** The confirm button: disabled while the field is empty, in progress while asking. */
    @JvmField
    val state = MutableStateFlow(ProgressButton.State.DISABLED)

    /** A message to show under the field (a string resource id or a text), or null to clear it. */
    @JvmField
    val validationEvent = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    private val loading = MutableStateFlow(false)
    @JvmField
    val loadingState = EventFlow(loading)

    /** The secret key created for this account. */
    @JvmField
    val successEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun onPasswordChanged(text: String) {
        password = text
        // While a request runs the button stays in progress; typing only stores the text.
        if (!loading.value) {
            state.value = if (text.isEmpty()) ProgressButton.State.DISABLED else ProgressButton.State.ENABLED
        }
        // Any edit clears the message under the field.
        validationEvent.tryEmit(null)
    }

    fun confirm() {
        // Read once, so edits made during the request do not change what is sent.
        val typed = password
        // Empty text or a running request makes confirm a no-op, which blocks a double submit.
        if (typed.isEmpty() || loading.value) return
        viewModelScope.launch {
            loading.value = true
            state.value = ProgressButton.State.PROGRESS
            val result = secretFetcher.fetchTwoFactorSecret(typed)
            // Loading ends before the result is handled, so the button is usable again whatever
            // the outcome.
            loading.value = false
            state.value = ProgressButton.State.ENABLED
            when (result) {
                is SecretKeyCreated -> successEvent.emit(result.secretKey)
                SecretKeyForbidden -> validationEvent.emit(R.string.error_message_incorrect_password_try_again)
                is ApiError -> validationEvent.emit(result.message)
                else -> validationEvent.emit(R.string.error_something_wrong_try_again)
            }
        }
    }
}
