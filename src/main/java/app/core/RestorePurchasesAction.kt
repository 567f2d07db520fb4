/*
 * Restores subscription state from the billing client into the manager's preferences, products
 * state and event channel. If billing is not connected, nothing changes. Otherwise only PURCHASED
 * subscriptions count; when there are none, the stored premium flag, SKU and token are cleared and
 * the purchase state is removed before finishRestore publishes the result. Any exception instead
 * publishes None, or Active(PREMIUM) when the promo-canceled flag was set.
 */
package app.core

import com.caltarex.purchase.manager.data.RestorePurchaseResult
import com.caltarex.purchases.core.data.CompletedPurchaseState
import com.caltarex.purchases.core.data.CompletedPurchaseType
import com.caltarex.purchases.core.data.PremiumTier

internal class RestorePurchasesAction(
    private val manager: PremiumProductsViewModel,
    private val restoreRequested: Boolean,
) {
    suspend operator fun invoke() {
        val premiumPreferences = manager.premiumPreferences

        var productsState: ProductsState = ProductsState.None
        var appsFlyerCleanupIsRequired = false

        // This return sends no event, even when a restore was requested.
        if (!manager.billingManager.isConnected()) {
            return
        }

        try {
            val purchases = manager.billingClient.queryPurchases(CompletedPurchaseType.SUBSCRIPTION)
            val activePurchases = purchases.filter { it.state == CompletedPurchaseState.PURCHASED }
            val availableForRestorePurchases = activePurchases
            // Cleanup runs only when no purchase is active and the promo-canceled flag is set; for
            // example, zero purchases with the flag set trigger cleanUp after the state is
            // published.
            appsFlyerCleanupIsRequired = availableForRestorePurchases.isEmpty() && premiumPreferences.latestPromoPremiumCanceled()

            if (availableForRestorePurchases.isEmpty()) {
                premiumPreferences.isPremiumUser = false
                premiumPreferences.latestPremiumSku = ""
                premiumPreferences.latestPurchaseToken = ""
                manager.purchaseManager.removePurchaseState()
            }

            finishRestore(availableForRestorePurchases, appsFlyerCleanupIsRequired, productsState)
        } catch (exception: Exception) {
            exception.printStackTrace()

            // The flag is cleared so the premium fallback is granted just once.
            if (premiumPreferences.latestPromoPremiumCanceled()) {
                premiumPreferences.removePremiumPromoCanceled()
                productsState = ProductsState.Active(PremiumTier.PREMIUM)
            }

            manager.productsState.value = productsState

            if (restoreRequested) {
                manager.eventChannel.trySend(RestorePurchaseResult.ERROR)
            }
        }
    }

    private suspend fun finishRestore(
        availableForRestorePurchases: List<Purchase2>,
        appsFlyerCleanupIsRequired: Boolean,
        initialProductsState: ProductsState,
    ) {
        var productsState = initialProductsState
        val availableForRestoreCount = availableForRestorePurchases.size

        // trySend does not suspend, so a result the channel cannot accept is dropped.
        if (restoreRequested) {
            when (availableForRestoreCount) {
                0 -> manager.eventChannel.trySend(RestorePurchaseResult.NOTHING_TO_RESTORE)
                else -> manager.eventChannel.trySend(RestorePurchaseResult.SUCCESS)
            }
        }

        // A null conversion keeps the initial state, which is None when called from invoke.
        manager.convertPurchasesToState(availableForRestorePurchases)?.let {
            productsState = it
        }

        manager.productsState.value = productsState

        if (appsFlyerCleanupIsRequired) {
            manager.cleanUp()
        }
    }
}
