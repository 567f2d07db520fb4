package app.core

import androidx.lifecycle.ViewModel
import com.caltarex.resources.R

/**
 * The create-password screen: signs the new account up with the email from the sign-up step and
 * the typed password (the profile API creates the account on the first email login).
 */
class AuthManager : ViewModel() {
    private val repository: ProfileRepository by inject()

    /** The form state (AuthState) the screen renders. */
    @JvmField
    val state = MutableState(AuthState(null, null, false, false))

    /** Messages (string resources) for failed requests. */
    @JvmField
    val events: LiveEvent<Any?> = EventChannel()

    /** Unit once the account exists and is signed in. */
    @JvmField
    val actions: LiveEvent<Any?> = EventChannel()

    private var current: AuthState
        get() = state.getValue() as AuthState
        set(value) = state.setValue(value)

    suspend fun signIn(email: String, password: String) {
        // Both errors are cleared first, so a stale message is not shown while the retry runs.
        current = current.copy(isLoading = true, errorResId = null, error = null)
        val response = repository.loginWithEmail(email, password)
        // Loading ends before the outcome is judged, so it ends on both paths.
        current = current.copy(isLoading = false)
        // A null response, a missing user, or any error counts as failure, even with a user set.
        if (response?.user != null && response.error == null) {
            actions.post(Unit)
        } else {
            current = current.copy(error = R.string.message_request_failed_with_retry)
            events.post(R.string.message_request_failed_with_retry)
        }
    }
}
