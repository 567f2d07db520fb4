/*
 * Starts a Google Play billing flow for the subscription held in a SubscriptionButtonState, as an
 * extension on BillingManager. It finds the most recent existing subscription purchase and builds
 * product parameters from the product's ProductDetails and its first offer token. When an earlier
 * purchase exists, it attaches update parameters that replace that purchase with prorated
 * charging, then launches the flow on the given activity.
 */
package app.core

import androidx.fragment.app.FragmentActivity
import com.caltarex.purchases.core.data.CompletedPurchaseType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.ReplacementMode
import com.android.billingclient.api.ProductDetails

suspend fun BillingManager.launchSubscriptionPurchase(
    activity: FragmentActivity,
    request: SubscriptionButtonState
) {
    // The latest subscription purchase is replaced by the new one
    val oldPurchaseId = purchaseRepository.queryPurchases(CompletedPurchaseType.SUBSCRIPTION)
        .maxByOrNull { it.purchaseTime }
        ?.orderId

    val productInfo = request.product
    AnimationUtils.ensureMainThread()
    val skuDetails = productInfo.source.value as ProductDetails?
    checkNotNull(skuDetails) { "Cannot cast $skuDetails to SkuDetails" }

    val productDetailsParamsBuilder = ProductDetailsParams.newBuilder()
        .apply { setProductDetails(skuDetails) }

    // Only the first offer in the list is used, and any other offers on the product are ignored.
    val selectedOfferToken = skuDetails.subscriptionOfferDetails!!.first().offerToken

    productDetailsParamsBuilder.setOfferToken(selectedOfferToken)

    val productDetailsParams = productDetailsParamsBuilder.build()

    val productDetailsParamsList = listOf(productDetailsParams)
    val flowParamsBuilder: BillingFlowParams.Builder = BillingFlowParams.newBuilder()
        .apply {
            setProductDetailsParamsList(productDetailsParamsList)
        }

    // With no earlier subscription this is a plain new purchase; otherwise CHARGE_PRORATED_PRICE
    // switches plans at once, charges the prorated price and keeps the current billing cycle.
    if (oldPurchaseId != null) {
        val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .apply {
                setOldPurchaseToken(oldPurchaseId)
                setSubscriptionReplacementMode(ReplacementMode.CHARGE_PRORATED_PRICE)
            }
            .build()

        flowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams)
    }

    purchaseRepository.billingClient.launchBillingFlow(
        activity,
        flowParamsBuilder.build()
    )
}
