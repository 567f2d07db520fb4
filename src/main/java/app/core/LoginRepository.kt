package app.core

import com.caltarex.profile.core.data.entity.ProfileLoginResponse

/**
 * Email login with the authenticator code (LoginResultHandler): the first factor again with
 * the code. ProfileRepository stores the user when the login succeeds.
 */
class LoginRepository(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val repository = ProfileRepository()

    suspend fun loginWithOtp(email: String, password: String, otp: String): LoginResult =
        toResult(repository.loginWithCredentials(email, password, otp, null))

    /**
     * Order matters: a response with a user succeeds even if it also carries an error code, and a
     * null response is UnknownError.
     */
    private fun toResult(response: ProfileLoginResponse?): LoginResult = when {
        response?.user != null -> LoginSuccess
        response?.error?.code == ProfileLoginResponse.ERROR_CODE_INVALID_OTP_OR_OTP_BACKUP -> LoginResult.InvalidOtpError
        else -> LoginResult.UnknownError
    }
}
