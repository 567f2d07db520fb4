/*
 * Describes a purchase button decoded from snake_case JSON keys, tied to a bundle by its id, with
 * two text lines, and reports whether its layout is single-line. The companion constant names a
 * price placeholder token.
 */
package com.caltarex.purchase.manager.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SubscriptionButtonModel(
    @SerialName("bundle_id") val bundleId: String,
    val divider: Int,
    @SerialName("layout_type") val layoutType: String,
    @SerialName("first_line") val firstLine: String,
    @SerialName("second_line") val secondLine: String,
) {
    /**
     * Only the exact, case-sensitive "double" maps to DOUBLE; anything else, such as "Double" or
     * an empty string, falls back to SINGLE.
     */
    private fun getLayoutTypeFromString(layoutType: String): BuySubscriptionLayoutType {
        return when (layoutType) {
            "double" -> BuySubscriptionLayoutType.DOUBLE
            else -> BuySubscriptionLayoutType.SINGLE
        }
    }

    /**
     * So this is true for every layout value except exactly "double".
     */
    fun isSingleLine(): Boolean {
        return getLayoutTypeFromString(layoutType) == BuySubscriptionLayoutType.SINGLE
    }

    companion object {
        const val PRICE_PLACEHOLDER = "%price"
    }
}
