package app.core

import androidx.lifecycle.ViewModel
import com.caltarex.resources.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The create-password screen: signs the new account up with the email from the sign-up step and
 * the typed password (the profile API creates the account on the first email login).
 */
class AuthManager : ViewModel() {
    private val repository: ProfileRepository by inject()

    /** The form state the screen renders. */
    @JvmField
    val state = MutableStateFlow(AuthState(null, null, false, false))

    /** Messages (string resources) for failed requests. */
    @JvmField
    val events: LiveEvent<Any?> = EventChannel()

    /** Unit once the account exists and is signed in. */
    @JvmField
    val actions: LiveEvent<Any?> = EventChannel()

    suspend fun signIn(email: String, password: String) {
        state.value = state.value.copy(isLoading = true, errorResId = null, error = null)
        val response = repository.loginWithEmail(email, password)
        state.value = state.value.copy(isLoading = false)
        if (response?.user != null && response.error == null) {
            actions.post(Unit)
        } else {
            state.value = state.value.copy(error = R.string.message_request_failed_with_retry)
            events.post(R.string.message_request_failed_with_retry)
        }
    }
}
