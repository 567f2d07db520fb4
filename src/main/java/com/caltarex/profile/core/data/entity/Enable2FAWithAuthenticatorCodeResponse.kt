/*
 * Holds the decoded JSON reply to turning on two-factor sign-in with an authenticator code, read
 * from the keys response, profile and error.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Enable2FAWithAuthenticatorCodeResponse(
    @SerialName("response")
    val backupCode: String?,
    @SerialName("profile")
    val user: ProfileUser?,
    val error: ProfileError?
) {
    /**
     * These are matched against error.code, and here 404 means two-factor is already on.
     */
    companion object {
        const val ERROR_CODE_INVALID_OTP = 403
        const val ERROR_CODE_INVALID_ID_OR_TOKEN = 400
        const val ERROR_CODE_2FA_ALREADY_ENABLED = 404
    }
}
