/*
 * Failure detail shared by the response types; code holds the numeric error value.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProfileError(
    val code: Int,
    val name: String
)
