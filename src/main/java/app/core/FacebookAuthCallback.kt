package app.core

import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.caltarex.profile.auth.presentation.fragment.FacebookAuthFragment
import kotlinx.coroutines.launch

/**
 * The Facebook sign-in screen's callbacks; kind 0: the login page redirected to the app (its URL
 * carries the token), which the view model turns into the result; kind 1: the screen's binding is
 * going away, so the page is taken out and freed.
 */
class FacebookAuthCallback(val fragment: FacebookAuthFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            val request = fragment.viewModel.value as FacebookAuthRequest
            // Launched in the view model's scope with its handler, so the work is tied to the view
            // model and not to this callback.
            request.viewModelScope.launch(request.handler) { request.handleAuthRedirect(value as String) }
        } else {
            // There is nothing to free when no page is open or it was already freed.
            val dialog = fragment.loginDialog ?: return Unit
            (value as ModalWindowBinding).container.removeView(dialog.webView as android.view.View)
            dialog.destroy()
            // Cleared so that a second call does nothing.
            fragment.loginDialog = null
        }
        return Unit
    }
}
