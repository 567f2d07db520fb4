/*
 * Holds a user profile decoded from JSON, mapping snake_case keys to properties; private raw
 * fields are read through accessors that apply defaults and turn the premium end time from seconds
 * into milliseconds.
 */
package com.caltarex.profile.core.data.entity

import androidx.annotation.Keep
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProfileUser(
    val id: Long,
    val token: String,
    val email: String,

    @SerialName("email_verified")
    val isVerified: Boolean = false,

    @SerialName("end_of_premium") // Seconds
    private val endOfPremiumSeconds: Long? = null,

    @SerialName("is_premium")
    private val hasPremium: Boolean = false,

    @SerialName("has_oauth")
    val hasOAuth: Boolean = false,

    @SerialName("has_2fa")
    val has2fa: Boolean = false,

    @SerialName("is_referral_program_available")
    private val isReferralProgramAvailable: Boolean? = null,

    @SerialName("has_active_paid_subscription")
    private val hasActivePaidSubscription: Boolean? = false,

    @SerialName("active_premium_sources")
    internal val premiumSources: ProfilePremiumSources? = null
) {
    /**
     * A missing value counts as available: only an explicit false returns false.
     */
    fun isReferralProgramAvailable(): Boolean {
        return isReferralProgramAvailable != false
    }

    /**
     * Null is read as false.
     */
    fun hasActivePaidSubscription(): Boolean {
        return hasActivePaidSubscription ?: false
    }

    val premiumEndTimeMillis: Long?
        get() = endOfPremiumSeconds?.seconds?.inWholeMilliseconds

    /**
     * Requires the premium flag and an end time strictly after nowMillis; e.g. an end of 1000 s
     * becomes 1,000,000 ms, which is active at now 999,999 but not at 1,000,000.
     */
    fun hasActivePremium(nowMillis: Long = System.currentTimeMillis()): Boolean {
        val premiumEndTimeMillis = premiumEndTimeMillis
        return premiumEndTimeMillis != null && hasPremium && premiumEndTimeMillis > nowMillis
    }
}
