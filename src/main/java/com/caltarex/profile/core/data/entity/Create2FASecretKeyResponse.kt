/*
 * Decodes the server's reply to a 2FA secret key request, taken from the JSON keys response and
 * error, either of which may be absent.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Create2FASecretKeyResponse(
    @SerialName("response") val secretKey: String?,
    @SerialName("error") val error: ProfileError?
) {
    /**
     * Codes that the error field may carry for this request.
     */
    companion object {
        const val ERROR_CODE_2FA_ALREADY_ENABLED = 404
        const val ERROR_CODE_INVALID_ID_OR_TOKEN = 400
        const val ERROR_CODE_INVALID_PASSWORD = 403
    }
}
