package app.core

import android.widget.Toast
import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorAppsFragment

/**
 * Messages the authenticator-app picker shows.
 */
object AuthenticatorAppsHelper {
    // messageRes is the string the view model sent, e.g. that the chosen app can't be opened.
    @JvmStatic
    fun showToast(fragment: AuthenticatorAppsFragment, messageRes: Int) {
        // A detached fragment has no context; the message is then dropped without a toast.
        val context = fragment.context ?: return
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }
}
