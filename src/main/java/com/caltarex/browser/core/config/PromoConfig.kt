/*
 * Serializable on/off switches for promo dialogs, carousel banners and an AI offer shown on start.
 * Every switch defaults to false, so any flag the input leaves out stays off.
 */
package com.caltarex.browser.core.config

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PromoConfig(
    val enableDefaultBrowserDialog: Boolean = false,
    val enableRateAppDialog: Boolean = false,
    val enableReferralProgramDialog: Boolean = false,
    val enableSetShortcutDialog: Boolean = false,
    val enableDefaultBrowserCarouselBanner: Boolean = false,
    val enableReferralProgramCarouselBanner: Boolean = false,
    val enableVpnCountryPromoDialog: Boolean = false,
    val enableChurnPreventionPremiumConfirmationDialog: Boolean = false,
    val enableAIOfferPromoOnStart: Boolean = false
)
