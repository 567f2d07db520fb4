/*
 * Carries an install count, read from the serialized field named installs_count.
 */
package com.caltarex.core.analytics.user

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InstallCountResponse(
    @SerialName("installs_count") val installsCount: Int
)
