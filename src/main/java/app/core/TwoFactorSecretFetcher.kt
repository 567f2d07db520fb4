/*
 * Requests a new 2FA secret key with the access token and maps the response to an ApiResult.
 */
package app.core

import com.caltarex.resources.R

class TwoFactorSecretFetcher {

    private val repository = ProfileRepository()
    private val resources = PermissionStrings

    suspend fun fetchTwoFactorSecret(accessToken: String): ApiResult {
        val response = repository.create2FASecretKey(accessToken)
        // A non-blank key wins even if an error is also present; otherwise error code 403 gives
        // SecretKeyForbidden, and a null response or any other outcome gives a localized generic
        // error.
        return if (!response?.secretKey.isNullOrBlank()) {
            SecretKeyCreated(response!!.secretKey!!)
        } else if (response?.error?.code == 403) {
            SecretKeyForbidden
        } else {
            SecretKeyError(resources.getString(R.string.error_occurred))
        }
    }
}
