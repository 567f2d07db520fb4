package app.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.caltarex.resources.R
import kotlinx.coroutines.launch

class OAuthLoginCoroutine(private val authViewModel: AuthViewModel, private val activity: FragmentActivity) {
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
}
