/*
 * Holds the decoded JSON reply when fetching a two-factor backup code, with backupCode read from
 * the response key.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Get2FABackupCodeResponse(
    @SerialName("response")
    val backupCode: String?,
    val error: ProfileError?
) {
    /**
     * These are compared with error.code.
     */
    companion object {
        const val ERROR_CODE_INVALID_ID_OR_TOKEN = 400
        const val ERROR_CODE_2FA_DISABLED = 404
    }
}
