/*
 * Holds a single serializable on/off flag, which is false unless decoded input sets it.
 */
package com.caltarex.browser.core.config.feature

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MediaToolbarFeature(
    val isEnabled: Boolean = false
)
