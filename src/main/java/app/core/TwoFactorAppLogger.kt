package app.core

import android.util.Log
import com.caltarex.profile.auth.twofactor.data.AuthenticatorApp

/**
 * Notes which authenticator app the user picked while enabling two-factor, for diagnosing the
 * setup flow from the device log.
 */
class TwoFactorAppLogger {
    fun appChosen(app: AuthenticatorApp, installed: Boolean) {
        // Logs only the app's name, package and whether it opened, at info level.
        Log.i(TAG, "authenticator ${app.name} (${app.packageId}) ${if (installed) "opened" else "sent to store"}")
    }

    private companion object {
        /**
         * Filter the device log by this tag to follow the setup flow.
         */
        const val TAG = "TwoFactorSetup"
    }
}
