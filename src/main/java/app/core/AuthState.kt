package app.core

/**
 * The create-password form: the password field's state, the error of the last request and of
 * the password itself (string resources), whether a request runs, and whether the password
 * passes the strength checks.
 */
data class AuthState(
    @JvmField val passwordField: Any?,
    @JvmField val error: Int?,
    @JvmField val isLoading: Boolean,
    @JvmField val isPasswordValid: Boolean,
    @JvmField val errorResId: Int? = null,
)
