@file:JvmName("SubscriptionOffersKt")

package app.core

import androidx.fragment.app.FragmentActivity
import com.caltarex.purchase.manager.data.SubscriptionButtonModel
import com.caltarex.purchases.core.data.CompletedPurchaseType
import com.caltarex.purchases.core.data.PremiumTier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// What the paywall's SubscriptionsManager does through the app's billing client.

private val remoteSource by lazy { SubscriptionRemoteSource() }

// OptionalAdapter kind that only carries the store's ProductDetails to the purchase flow.
private const val STORE_DETAILS = 29

/**
 * The offers: the buttons of the server's first bundle item whose products the store sells, each
 * with the store's price in its second line. An error without the store's billing service.
 */
fun SubscriptionsManager.loadOffers() {
    // The flow is set to LOADING first, so observers see a reload even when the previous result
    // was a list.
    productsFlow.value = SubscriptionsManager.Products.LOADING
    launch {
        val billing = BillingManager.purchaseRepository
        // This starts before the client-state check, so purchase outcomes are followed even when
        // the offers fail to load.
        followPurchaseUpdates(billing)
        // Building the client binds the store's service; state 0 means it could not.
        if (billing.billingClient.clientState == 0) {
            productsFlow.value = SubscriptionsManager.Products.ERROR
            return@launch
        }
        // Only the server fetch runs on IO; the rest of the coroutine stays on the scope's main
        // dispatcher.
        val item = withContext(Dispatchers.IO) { SubscriptionBundlesFetchCoroutine(remoteSource) }
            .subscriptionBundles.first().premiumBundleItems.first()
        // Only the product list is used; the second component is ignored.
        val (storeProducts, _) = billing.getProductDetails(item.subscriptionButtonModels.map { it.bundleId })
        // Buttons keep the server's order. A button whose product the store did not return is
        // dropped.
        val offers = item.subscriptionButtonModels.mapNotNull { model ->
            val product = storeProducts.firstOrNull { it.productId == model.bundleId } ?: return@mapNotNull null
            val info = ProductInfo(
                OptionalAdapter(product.details, STORE_DETAILS), product.title, product.productId, product.price,
                product.priceAmountMicros, product.priceCurrencyCode, product.billingPeriod
            )
            SubscriptionsManager.Product(
                model.bundleId, model.firstLine,
                model.secondLine.replace(SubscriptionButtonModel.PRICE_PLACEHOLDER, product.price),
                SubscriptionButtonState(model, info, item, PremiumTier.PREMIUM)
            )
        }
        pricesFlow.value = storeProducts.associate { it.productId to it.price }
        // An empty offer list counts as an error, not as an empty paywall.
        productsFlow.value = if (offers.isEmpty()) SubscriptionsManager.Products.ERROR else SubscriptionsManager.Products(false, false, offers)
        // This is reached both after a list and after an empty-offers error, but not when the
        // client could not bind.
        loadOwned()
    }
}

/** The ids of the user's active subscriptions, and whether there is one. */
fun SubscriptionsManager.loadOwned() {
    launch {
        // When failSafe yields null, both flows keep their previous values.
        val owned = failSafe { BillingManager.purchaseRepository.getActivePurchases(CompletedPurchaseType.SUBSCRIPTION) } ?: return@launch
        detailsFlow.value = owned.map { (it as Purchase2).sku }
        statusFlow.value = owned.isNotEmpty()
    }
}

/** Starts the store's purchase flow for the offer (SubscriptionPurchaseLauncher). */
fun SubscriptionsManager.launchOfferPurchase(activity: FragmentActivity, product: SubscriptionsManager.Product) {
    launch { BillingManager.launchSubscriptionPurchase(activity, product.state) }
}

// Each finished purchase flow: its response code to purchaseEvents, then the purchases again.
private fun SubscriptionsManager.followPurchaseUpdates(billing: PurchaseRepository) {
    // Only one collector may run, or repeated loads would emit each outcome several times.
    if (purchaseUpdates?.isActive == true) {
        return
    }
    purchaseUpdates = launch {
        billing.purchaseUpdates.collect { update ->
            purchaseEvents.codes.tryEmit((update as Pair<*, *>).first)
            loadOwned()
        }
    }
}
