/*
 * Holds the decoded JSON reply to a profile login, with the user taken from the profile key and
 * any failure from error.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProfileLoginResponse(
    @SerialName("profile")
    val user: ProfileUser?,
    val error: ProfileError?
) {
    /**
     * These are values of error.code, and 451 flags too many devices.
     */
    companion object {
        const val ERROR_CODE_INVALID_OTP_OR_OTP_BACKUP = 403
        const val ERROR_CODE_WRONG_CREDENTIALS = 400
        const val ERROR_CODE_DEVICES_LIMIT_EXCEEDED = 451
    }
}
