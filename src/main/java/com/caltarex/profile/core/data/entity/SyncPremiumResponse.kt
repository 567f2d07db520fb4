package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Answer to a premium receipt sync; only the status decides whether the receipt counts as sent,
 * so a failed sync ("error" or missing) is retried later.
 */
@Keep
@Serializable
data class SyncPremiumResponse(
    val status: String? = null
)
