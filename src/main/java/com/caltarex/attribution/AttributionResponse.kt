/*
 * Decodes an attribution JSON payload, renaming the invite, redirect_link, video_url and p1 keys
 * to descriptive properties.
 */
package com.caltarex.attribution

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode.
 */
@Serializable
data class AttributionResponse(
    @SerialName("invite")
    val inviteReferralCode: String? = null,
    val url: String? = null,
    @SerialName("redirect_link")
    val redirectUrl: String? = null,
    @SerialName("video_url")
    val downloadUrl: String? = null,
    @SerialName("p1")
    val partnerAttributionClickId: String? = null,
    val internalAlohaClickUrl: String? = null
)
