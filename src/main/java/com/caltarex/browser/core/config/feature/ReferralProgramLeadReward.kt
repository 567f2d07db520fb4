/*
 * Pairs a reward amount with its unit as text, defaulting to 1 and "month" when absent.
 */
package com.caltarex.browser.core.config.feature

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReferralProgramLeadReward(
    val amount: Int = 1,
    val unit: String = "month"
)
