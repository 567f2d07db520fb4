package app.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.caltarex.resources.R
import kotlinx.coroutines.launch

class OAuthLoginCoroutine(private val authViewModel: AuthViewModel, private val activity: FragmentActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // A missing credential is ignored silently; only a failure shows a retry message.
        when (val loginResult = authViewModel.oauthLoginProvider.requestLogin(activity)) {
            NoCredentialResult -> { }
            is FailureResult -> {
                authViewModel.messageEvent.showSnackbar(R.string.message_request_failed_with_retry)
            }
            is SuccessResult -> authViewModel.viewModelScope.launch {
                authViewModel.oauthLogin(loginResult.credential)
            }
        }
    }

    /** The login screen this runs for, when launched for a screen rather than a button. */
    private var loginFragment: com.caltarex.profile.auth.presentation.fragment.LoginFragment? = null

    /** Launched by a sign-in button: the Google sign-in. */
    constructor(authViewModel: AuthViewModel, activity: FragmentActivity, continuation: kotlin.coroutines.Continuation<*>?) :
        this(authViewModel, activity)

    /**
     * Launched by the login screen while it is started: the OAuth logins' outcomes go to the
     * screen (done, an email is needed, the second factor is needed).
     */
    constructor(fragment: com.caltarex.profile.auth.presentation.fragment.LoginFragment, continuation: kotlin.coroutines.Continuation<*>?) :
        this(fragment.getAuthViewModel(), fragment.requireActivity()) {
        loginFragment = fragment
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val fragment = loginFragment ?: return invoke()
        kotlinx.coroutines.coroutineScope {
            launch { authViewModel.loginSuccessEvent.collect { fragment.onLoginSuccess() } }
            launch { authViewModel.emailEvent.collect { fragment.onOAuthEmailRequired(it as com.caltarex.profile.core.data.auth.OAuthLoginData) } }
            launch { authViewModel.navigationEvent.collect { fragment.onOAuthConfirmationRequired(it as com.caltarex.profile.core.data.auth.OAuthLoginData) } }
        }
    }
}
