/*
 * Holds a single serializable boolean flag that @Keep protects from shrinking and that defaults to
 * false.
 */
package com.caltarex.browser.core.config.feature

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SetUserIdFeature(
    val isEnabled: Boolean = false
)
