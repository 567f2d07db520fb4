package app.core

import com.caltarex.profile.core.data.auth.OAuthLoginData

/**
 * The first factor a login stopped at before asking for the second: an email with its password,
 * or an OAuth provider's login data. The two-factor login screens send the code with it.
 */
sealed class TwoFactorRouter {
    abstract val email: String?
    abstract val password: String?
    abstract val oAuthLoginData: OAuthLoginData?

    companion object
}

class EmailAuthState(override val email: String, val secretKey: String) : TwoFactorRouter() {
    /**
     * The secret key doubles as the password, so both names give the same value.
     */
    override val password: String get() = secretKey
    override val oAuthLoginData: OAuthLoginData? get() = null

    /** VerifyCodeContinuation's names: the email sign-in itself, and no authenticator code with it. */
    val signInData: EmailAuthState get() = this
    val secondStepSigningData: String? get() = null
}

class OAuthAuthState(override val oAuthLoginData: OAuthLoginData) : TwoFactorRouter() {
    /**
     * The email comes from the OAuth data and may be null; an OAuth login never has a password
     * here.
     */
    override val email: String? get() = oAuthLoginData.email
    override val password: String? get() = null
}
