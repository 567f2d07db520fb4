/*
 * Decodes the server's reply to disabling 2FA into a profile and an error, both nullable, from the
 * JSON keys profile and error.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Disable2FAResponse(
    @SerialName("profile") val user: ProfileUser?,
    @SerialName("error") val error: ProfileError?
) {
    /**
     * Codes that the error field may carry for this request.
     */
    companion object {
        const val ERROR_CODE_2FA_ALREADY_DISABLED = 404
        const val ERROR_CODE_INVALID_ID_OR_TOKEN = 400
    }
}
