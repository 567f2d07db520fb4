package app.core

import com.caltarex.purchases.core.data.CompletedPurchaseType
import java.time.Period
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The app-wide Play Billing state. It connects the app's billing client (PurchaseRepository, which
 * binds the Play Store's billing service), keeps the owned purchases and their products that its
 * flows deliver, the billing state they make (VpnState, null until known), and its connection
 * status (null until known, the setup response code, or NoBillingState without Play services).
 * Its own scope runs the collectors.
 */
class BillingController private constructor() : CoroutineScope {
    // Replaced by a fresh one once cancelled, so a new start can launch its collectors again.
    @JvmField
    var collectorScope: CoroutineScope = newScope()
    @JvmField
    val flows = BillingFlows()
    @JvmField
    val startupTracker: StartupTracker = StartupTracker.instance
    @JvmField
    val statusFlow = MutableStateFlow<Any?>(null)
    @JvmField
    val availabilityChecker: PlayServices = PlayServices.instance
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.IO
    // What the collectors last delivered: active subscriptions (Purchase2) and their StoreProducts.
    @Volatile
    @JvmField
    var purchases: List<*> = emptyList<Any>()
    @Volatile
    @JvmField
    var products: List<*> = emptyList<Any>()
    @JvmField
    val billingStateFlow = MutableStateFlow<VpnState?>(null)
    // The app start the purchases were last refreshed for.
    @Volatile
    @JvmField
    var refreshedForStart = 0L

    /**
     * Synchronized so that callers arriving after a cancel share one new scope instead of each
     * making their own.
     */
    override val coroutineContext: CoroutineContext
        @Synchronized get() {
            if (!collectorScope.isActive) {
                collectorScope = newScope()
            }
            return collectorScope.coroutineContext
        }

    /**
     * Connects the app's billing client (built once; building it binds the store's service) and
     * follows it in this start's scope: its connection into statusFlow, and a finished purchase
     * flow into a new purchases query.
     */
    fun connect() {
        val billing = BillingManager.purchaseRepository
        launch {
            billing.connectionState.collect {
                // Every state but CONNECTED counts as disconnected, so isConnected turns false as
                // soon as the client drops.
                statusFlow.value = if (it == BillingStates.CONNECTED) OK else SERVICE_DISCONNECTED
            }
        }
        launch {
            // Only successful purchase updates start a refresh; any other response leaves the kept
            // lists as they are.
            billing.purchaseUpdates.collect { if ((it as Pair<*, *>).first == OK) refreshPurchases() }
        }
    }

    /** True once the billing client has connected. */
    fun isConnected(): Boolean = statusFlow.value == OK

    /**
     * Asks the store for the user's active subscriptions and their products; the products are
     * kept before the purchases arrive through purchasesFlow, so whoever reads the purchases finds
     * their products.
     */
    fun refreshPurchases() {
        // Called before the connection reports OK, this does nothing, and nothing here retries it
        // later.
        if (!isConnected()) {
            return
        }
        val billing = BillingManager.purchaseRepository
        launch(dispatcher) {
            val owned = failSafe { billing.getActivePurchases(CompletedPurchaseType.SUBSCRIPTION) } ?: return@launch
            // distinct, so two purchases of one product ask for its details only once.
            val skus = owned.map { (it as Purchase2).sku }.distinct()
            // With no owned subscriptions the last products stay, but an empty purchase list is
            // still posted.
            if (skus.isNotEmpty()) {
                products = billing.getProductDetails(skus).first
                flows.productsFlow.tryPost(products)
            }
            flows.purchasesFlow.tryPost(owned)
        }
    }

    /** The purchases of this type the store reported last (subscriptions, the only kind kept). */
    fun getCompletedPurchases(type: CompletedPurchaseType): List<Purchase2> =
        if (type == CompletedPurchaseType.SUBSCRIPTION) purchases.filterIsInstance<Purchase2>() else emptyList()

    /** Asks the store for the user's purchases of this type. */
    suspend fun queryPurchases(type: CompletedPurchaseType): List<Purchase2> =
        BillingManager.purchaseRepository.queryPurchases(type)

    /** The product of the owned purchase with this token, or null. */
    fun productOf(purchaseToken: String): StoreProduct? {
        val sku = purchases.firstOrNull { (it as Purchase2).orderId == purchaseToken }?.let { (it as Purchase2).sku }
        return products.firstOrNull { (it as StoreProduct).productId == sku } as StoreProduct?
    }

    /**
     * Days of the free trial the purchased product starts with (a first free phase of its first
     * offer, e.g. P7D), 0 without one.
     */
    fun getTrialDuration(purchaseToken: String): Long {
        val offer = productOf(purchaseToken)?.details?.subscriptionOfferDetails?.firstOrNull() ?: return 0L
        val trial = offer.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros == 0L } ?: return 0L
        // Period.parse throws DateTimeParseException on a malformed period; P1W parses as 7 days.
        val period = Period.parse(trial.billingPeriod)
        // Months count as 30 days: P7D gives 7, P1M gives 30, P1Y gives 360.
        return period.toTotalMonths() * 30 + period.days
    }

    companion object {
        // BillingClient.BillingResponseCode OK and SERVICE_DISCONNECTED.
        private const val OK = 0
        private const val SERVICE_DISCONNECTED = -1

        @JvmField
        val instance = BillingController()

        /**
         * SupervisorJob keeps one failing collector from cancelling the others; refreshPurchases
         * moves its store calls to IO.
         */
        private fun newScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
