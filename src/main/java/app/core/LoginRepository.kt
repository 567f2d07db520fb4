package app.core

import com.caltarex.profile.core.data.auth.OAuthLoginData
import com.caltarex.profile.core.data.entity.ProfileLoginResponse

/**
 * Login with the second factor: the first factor again with the authenticator code or the
 * backup code. ProfileRepository stores the user when the login succeeds.
 */
class LoginRepository(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val repository = ProfileRepository()

    suspend fun loginWithOtp(email: String, password: String, otp: String): LoginResult =
        toResult(repository.loginWithCredentials(email, password, otp, null))

    /** Email login with the backup code (secondStepSigningData: an authenticator code instead). */
    suspend fun performLogin(signInData: EmailAuthState, secondStepSigningData: String?, codeFromInput: String): LoginResult =
        toResult(repository.loginWithCredentials(signInData.email, signInData.secretKey, secondStepSigningData, codeFromInput))

    /**
     * OAuth login for an account with two-factor. ProfileService.loginWithOAuth has no field for
     * the code yet, so the server asks for it again (403) until that field is added.
     */
    suspend fun loginWithOAuth(data: OAuthLoginData, otp: String, oldToken: String?): LoginResult {
        val response = repository.loginWithOAuth(data.token, data.serviceName.serviceName, data.email)
        val user = response?.user
        if (user != null && response.error == null) {
            repository.setAuthorizedUser(user, LoginMethodMapping.toLoginMethod(data.serviceName), response.isNewUser ?: false)
            return LoginSuccess
        }
        return toResult(response?.let { ProfileLoginResponse(null, it.error) })
    }

    private fun toResult(response: ProfileLoginResponse?): LoginResult = when {
        response?.user != null -> LoginSuccess
        response?.error?.code == ProfileLoginResponse.ERROR_CODE_INVALID_OTP_OR_OTP_BACKUP -> LoginResult.InvalidOtpError
        else -> LoginResult.UnknownError
    }
}
