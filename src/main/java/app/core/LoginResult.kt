package app.core

/**
 * The outcome of a log-in request. Only a success reports true for [isSuccess], which is what the
 * log-in attempt event records.
 */
interface LoginResult {
    /**
     * False by default, so every result but LoginSuccess counts as failed without overriding.
     */
    val isSuccess: Boolean
        get() = false

    companion object {
        /** The one success object, [LoginSuccess], under the name performLogin(username, ...) uses. */
        val Success: LoginResult
            get() = LoginSuccess
    }

    /** The service is not offered in the user's region (HTTP 451). */
    object LegalUnavailable : LoginResult

    object BadRequest : LoginResult

    /** The one-time code was wrong (HTTP 403). */
    object InvalidOtpError : LoginResult

    object UnknownError : LoginResult
}
