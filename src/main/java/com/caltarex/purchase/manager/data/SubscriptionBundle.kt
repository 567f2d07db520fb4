/*
 * Deserializable description of a subscription bundle: a type that must be present in the input, a
 * priority, and two item lists read from the keys "items" and "premiumPlusItems". The transform
 * method returns a copy in which each button model's bundleId has one package prefix replaced by
 * another in both lists, and leaves the receiver unchanged.
 */
package com.caltarex.purchase.manager.data

import androidx.annotation.Keep
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SubscriptionBundle(
    @Required val type: SubscriptionBundleType,
    val priority: Int,
    @SerialName("items") val premiumBundleItems: List<SubscriptionBundleItem>,
    @SerialName("premiumPlusItems") val premiumPlusBundleItems: List<SubscriptionBundleItem>
) {

    /**
     * replace swaps every occurrence of the prefix, and ids without it pass through unchanged.
     * bundleItemType and priority are reassigned after copy, so these mutable fields match the
     * source item even if copy does not carry them.
     */
    private fun transformBundleIdForAlohaTurbo(item: SubscriptionBundleItem): SubscriptionBundleItem {
        val transformedModels = item.subscriptionButtonModels.map { buttonModel ->
            buttonModel.copy(bundleId = buttonModel.bundleId.replace("com.caltarex.browser", "com.aloha.browser"))
        }
        val updatedItem = item.copy(subscriptionButtonModels = transformedModels)
        updatedItem.bundleItemType = item.bundleItemType
        updatedItem.priority = item.priority

        return updatedItem
    }

    fun transformForAlohaTurbo(): SubscriptionBundle {
        val transformedPremiumBundleItems = this.premiumBundleItems.map { transformBundleIdForAlohaTurbo(it) }
        val transformedPremiumPlusBundleItems = this.premiumPlusBundleItems.map { transformBundleIdForAlohaTurbo(it) }

        return this.copy(
            premiumBundleItems = transformedPremiumBundleItems,
            premiumPlusBundleItems = transformedPremiumPlusBundleItems,
        )
    }
}
