/*
 * Decodes a profile reply: the JSON "profile" key fills user, next to a nullable error.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProfileResponse(
    @SerialName("profile")
    val user: ProfileUser?,
    val error: ProfileError?
)
