/*
 * Holds the popunder cooldown in minutes as a serializable value; when the input omits the field,
 * the cooldown falls back to five.
 */
package com.caltarex.browser.core.config

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Settings for popunders.
 */
@Serializable
@Keep
data class PopundersConfig(
    val popundersCooldownPeriodMinutes: Int = DEFAULT_POPUNDERS_COOLDOWN_PERIOD_MINUTES
) {
    companion object {
        /**
         * Private, so callers read it only through a constructed config.
         */
        private const val DEFAULT_POPUNDERS_COOLDOWN_PERIOD_MINUTES = 5
    }
}
