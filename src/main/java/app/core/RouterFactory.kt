package app.core

import com.caltarex.profile.core.data.auth.OAuthLoginData

/** Builds the first factor from the two-factor screens' arguments (OAuth data, else email). */
object RouterFactory {
    @JvmStatic
    fun create(email: String?, password: String?, data: OAuthLoginData?): TwoFactorRouter =
        if (data != null) {
            OAuthAuthState(data)
        } else {
            // Without OAuth data both must be given, else IllegalArgumentException naming the
            // missing one.
            EmailAuthState(requireNotNull(email) { "email" }, requireNotNull(password) { "password" })
        }
}
