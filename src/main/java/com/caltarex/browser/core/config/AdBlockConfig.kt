/*
 * Ad-block settings decoded from JSON; GDPR popup blocking defaults off when absent.
 */
package com.caltarex.browser.core.config

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdBlockConfig(
    val blockGdprPopupsEnabled: Boolean = false
)
