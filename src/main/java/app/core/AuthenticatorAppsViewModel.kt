package app.core

/**
 * The authenticator-apps step: the secret created on the password step arrives as the screen's
 * argument (so moving on needs no second request); errors reach the screen as events.
 */
class AuthenticatorAppsViewModel(secretKey: String?) : TwoFactorAppViewModel(secretKey) {
    /**
     * Wraps the inherited errorMessages so the screen collects them as events.
     */
    @JvmField
    val events = EventFlow(errorMessages)
}
