package app.core

import com.caltarex.profile.auth.twofactor.data.AuthenticatorApp

/**
 * Where the user went to add the secret: the authenticator app itself, or its store page when it
 * is not installed.
 */
data class ScanTwoFactorAppState(val app: AuthenticatorApp, val openedInStore: Boolean)
