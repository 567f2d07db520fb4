/*
 * Decodes the OAuth login reply with kotlinx.serialization: the JSON "profile" key fills user,
 * "is_new" fills isNewUser (null when the key is absent), and @Keep stops shrinking tools from
 * removing the class.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProfileOAuthLoginResponse(
    @SerialName("profile")
    val user: ProfileUser?,
    val error: ProfileError?,
    @SerialName("is_new")
    val isNewUser: Boolean? = null
) {
    /**
     * Named integer codes for login failures: required email, duplicate email, wrong one-time
     * password, invalid email, too many devices.
     */
    companion object {
        const val ERROR_CODE_EMAIL_REQUIRED = 425
        const val ERROR_CODE_EMAIL_ALREADY_EXISTS = 409
        const val ERROR_CODE_INVALID_OTP = 403
        const val ERROR_CODE_INVALID_EMAIL = 400
        const val ERROR_CODE_DEVICES_LIMIT_EXCEEDED = 451
    }
}
