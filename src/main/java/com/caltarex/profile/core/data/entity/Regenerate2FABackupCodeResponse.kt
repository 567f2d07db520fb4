/*
 * Carries the reply to a 2FA backup code regeneration: the new code, read from the "response" key,
 * or an error, with both fields nullable.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Regenerate2FABackupCodeResponse(
    @SerialName("response")
    val backupCode: String?,
    val error: ProfileError?
) {
    companion object {
        const val ERROR_CODE_INVALID_ID_OR_TOKEN = 400
        const val ERROR_CODE_2FA_DISABLED = 404
    }
}
