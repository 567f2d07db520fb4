package app.core

import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.caltarex.purchase.manager.data.RestorePurchaseResult
import com.caltarex.purchase.manager.data.SubscriptionType
import com.caltarex.purchases.core.data.PremiumTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The premium the store's purchases give: the restore of a purchase (asked for by the user, or
 * silently after each new billing state), the subscription status sync, and the premium flag and
 * receipt the app keeps (PremiumPreferences), which only purchases the store reports set. One per
 * process, with its own scope.
 */
class PremiumProductsViewModel private constructor() : CoroutineScope by MainScope() {
    val premiumPreferences = PremiumPreferences
    // The app-wide billing state is where the purchases, products and connection come from.
    val billingManager: BillingController = BillingController.instance
    /**
     * Same instance as billingManager, under another name.
     */
    val billingClient: BillingController = BillingController.instance
    /**
     * Same instance again; every BillingController field here refers to one shared state.
     */
    val purchasesUpdater: BillingController = BillingController.instance
    val purchaseManager = PremiumPreferences
    val billingStateLazy: Lazy<BillingController> = lazy { BillingController.instance }
    val productsState = MutableStateFlow<ProductsState>(ProductsState.None)
    // Outcomes of the restores the user asked for.
    val eventChannel = Channel<RestorePurchaseResult>(Channel.CONFLATED)

    /** After a new billing state: premium follows the store's purchases, then the status. */
    suspend fun sync(state: VpnState) {
        // The restore runs first, so the status update sees the premium flag the store's purchases
        // just set.
        RestorePurchasesAction(this, false)()
        updateSubscriptionStatus(this, state)
    }

    /**
     * The restore the user asked for; its outcome is shown once the store has answered (without
     * a billing connection nothing is restored or shown).
     */
    fun restore() {
        launch {
            RestorePurchasesAction(this@PremiumProductsViewModel, true)()
            // tryReceive does not wait. The channel is conflated, so only the latest outcome is
            // kept, and when no outcome was sent nothing is shown.
            val result = eventChannel.tryReceive().getOrNull() ?: return@launch
            Toast.makeText(Intrinsics.appContext(), result.stringResId, Toast.LENGTH_SHORT).show()
            // A restored subscription lets the paywall through, and reaches the billing state and
            // its status as a bought one does.
            if (result == RestorePurchaseResult.SUCCESS) {
                SubscriptionsManager.instance.loadPurchases()
                purchasesUpdater.refreshPurchases()
            }
        }
    }

    /**
     * Premium for purchased subscriptions (the latest first): the flag, and the sku, token and
     * receipt of the latest, which the profile sync sends. Null when there are none.
     */
    fun convertPurchasesToState(purchases: List<Purchase2>): ProductsState? {
        // An empty list returns null before any preference is written. Among purchases with equal
        // times, the first one found is taken.
        val latest = purchases.maxByOrNull { it.purchaseTime } ?: return null
        premiumPreferences.isPremiumUser = true
        premiumPreferences.latestPremiumSku = latest.sku
        premiumPreferences.latestPurchaseToken = latest.orderId
        // The original must be a billing library Purchase; any other type throws here, after the
        // flag, sku and token are already written.
        premiumPreferences.latestPremiumReceipt = (latest.purchase.original as Purchase).c.toString()
        return ProductsState.Active(PremiumTier.PREMIUM)
    }

    /** A canceled promo no longer counts once the store had nothing to restore. */
    fun cleanUp() {
        premiumPreferences.removePremiumPromoCanceled()
    }

    /** The plan of the owned purchase with this token, from its product's billing period. */
    fun getSubscriptionType(purchaseToken: String): SubscriptionType =
        if (billingManager.productOf(purchaseToken)?.billingPeriod == "P1Y") SubscriptionType.ANNUAL else SubscriptionType.MONTHLY

    companion object {
        @JvmField
        val instance = PremiumProductsViewModel()
    }
}
