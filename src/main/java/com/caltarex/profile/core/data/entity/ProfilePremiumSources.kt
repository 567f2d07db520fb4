/*
 * Decodes six boolean flags, one per premium source key such as "nft" or "promocode". None of them
 * has a default, so each key must be present when decoding.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProfilePremiumSources(
    @SerialName("nft")
    val nft: Boolean,
    @SerialName("other")
    val other: Boolean,
    @SerialName("manual")
    val manual: Boolean,
    @SerialName("purchase")
    val purchase: Boolean,
    @SerialName("referral")
    val referral: Boolean,
    @SerialName("promocode")
    val promocode: Boolean
)
