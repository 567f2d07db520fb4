/*
 * Holds the bundle list decoded from the "offers" key, empty when absent, and after decoding
 * copies each bundle's type and priority onto its premium items, which hold those values only once
 * that copy has run.
 */
package com.caltarex.purchase.manager.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SubscriptionBundlesResponse(
    @SerialName("offers") val subscriptionBundles: List<SubscriptionBundle> = emptyList(),
) {
    /**
     * Copies each bundle's type and priority onto its premium bundle items.
     */
    fun invalidateBundleItemsType() {
        subscriptionBundles.forEach { bundle ->
            bundle.premiumBundleItems.forEach { bundleItem ->
                bundleItem.bundleItemType = SubscriptionBundleType.entries.first {
                    it == bundle.type
                }
                bundleItem.priority = bundle.priority
            }
        }
    }
}
