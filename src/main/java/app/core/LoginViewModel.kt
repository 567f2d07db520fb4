package app.core

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.caltarex.resources.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The login screen's email login: validates the form (the screen does it), logs in with the
 * profile API and tells the screen what follows: done, the second factor is needed, or an error.
 */
class LoginViewModel : ViewModel() {
    private val repository: ProfileRepository by inject()

    /** The sign-up link is shown to users who have no account yet. */
    @JvmField
    val signUpSuggestionVisible = true

    /** Facebook sign-in is offered only when the app has a Facebook app id. */
    @JvmField
    val facebookLoginVisible = FacebookConfig.isConfigured()

    /**
     * What the screen shows: the email and password form with its actions by default; the email a
     * sign-in already gave instead of the form when there is one (userProvidedEmail, not in the
     * default view); no form while a second factor is asked for.
     */
    @JvmField
    var isDefaultLoginView = true

    @JvmField
    var twoFAEnabledFlag = false

    @JvmField
    var userProvidedEmail = false

    /** The check the screen runs on the email before a login. */
    @JvmField
    val emailValidator = EmailValidator()

    /** Where the screen's navigation goes (its generated Directions). */
    @JvmField
    val navigator = LoginFragmentDirections.Companion

    /** The form state, written by the screen's checks and by the login. */
    @JvmField
    val mutableState = MutableStateHolder(MutableStateFlow(LoginState(null, null, false)))

    /**
     * Read-only view of mutableState for the screen; only this model writes it.
     */
    @JvmField
    val state: StateFlow<LoginState> = mutableState

    /**
     * Private so that only this model posts; the screen reads messageEvents.
     */
    private val messages = EventChannel<Any?>()

    /** Messages (string resources) shown briefly. */
    @JvmField
    val messageEvents = EventFlow(messages)

    private val successes = EventChannel<Any?>()

    /** Unit after a completed login. */
    @JvmField
    val successEvents = EventFlow(successes)

    private val followUps = EventChannel<Any?>()

    /** Where a login that needs more goes (NavDirections): the second factor's screen. */
    @JvmField
    val oAuthEvents = EventFlow(followUps)

    /**
     * Exactly one outcome per call, checked in this order: a failed request, 403, 451, any other
     * error or missing user, then success. The email is trimmed both for the login and for the
     * second-factor screen; the password is passed as typed.
     */
    suspend fun login(email: String, password: String, navController: NavController) {
        // Loading is switched on before the request and off right after it, before the response is
        // looked at, so every branch below starts with loading cleared.
        mutableState.value = mutableState.value.copyLoading(true)
        val response = repository.loginWithEmail(email.trim(), password)
        mutableState.value = mutableState.value.copyLoading(false)
        val error = response?.error
        when {
            // A null response means the request itself failed, so the user is offered a retry
            // message instead of a form error.
            response == null -> messages.post(R.string.message_request_failed_with_retry)
            // 403: the account has two-factor authentication, so its code is asked next.
            error?.code == 403 -> followUps.post(LoginFragmentDirections.Companion.actionLoginFragmentToNavGraphEnter2faCode(email.trim(), password, null))
            // Checked before the generic error branch; otherwise a 451 would show as an incorrect
            // password.
            error?.code == 451 -> messages.post(R.string.dialog_profile_error_devices_limit_title)
            // Any other error code, or a success without a user, is reported on the form as an
            // incorrect password, not as a message.
            error != null || response.user == null -> mutableState.value = LoginState.copy(mutableState.value, null,
                Intrinsics.appContext().getString(R.string.error_message_incorrect_password_try_again), false, 5)
            else -> successes.post(Unit)
        }
    }

    fun clearEmailError() {
        mutableState.value = LoginState.copy(mutableState.value, null, null, false, 6)
    }

    fun clearPasswordError() {
        mutableState.value = LoginState.copy(mutableState.value, null, null, false, 5)
    }

    private fun LoginState.copyLoading(loading: Boolean) = LoginState.copy(this, null, null, loading, 3)
}
