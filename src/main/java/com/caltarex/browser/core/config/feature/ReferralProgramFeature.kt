/*
 * Wraps one lead reward setting; when the field is missing from decoded input, it falls back to 1
 * "month".
 */
package com.caltarex.browser.core.config.feature

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReferralProgramFeature(
    val leadReward: ReferralProgramLeadReward = ReferralProgramLeadReward()
)
