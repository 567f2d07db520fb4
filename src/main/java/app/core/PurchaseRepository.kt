/*
 * Connects the app to the Play billing service and runs purchase and product queries against it.
 * Construction starts the connection and hands the outcome to a SetupListener built on this
 * repository. Each query method then suspends in awaitConnection until a flow over connectionState
 * emits, and does its work on DispatcherDefaults.background, which is also this scope's context.
 * onPurchasesUpdated passes store updates to a coroutine launched in that scope. Billing-level
 * failures in setup, acknowledgement and product-detail queries are logged on the client with a
 * numeric code and reported as a result object rather than thrown.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import com.caltarex.purchases.core.data.CompletedPurchaseType
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PurchaseRepository(context: Context) : CoroutineScope, PremiumFeatureManager {
    private val analytics: Analytics = Analytics.getInstance()
    private val premiumPreferences: PremiumPreferences = PremiumPreferences
    /**
     * Looked up from the current ServiceRegistry's root scope when the repository is built. The
     * casts throw if the registry or the reporter is of another type, or if the lookup yields
     * null.
     */
    private val errorReporter =
        (ServiceRegistry.current().registry as ScopeRegistry).rootScope.get(ErrorReporter::class, null) as ErrorReporter
    /**
     * Initialized before the init block runs, which matters because init inspects and binds this
     * client.
     */
    val billingClient = StoreBillingClient(BillingOptions(25), context, this)
    /**
     * Every coroutine launched from this scope, including the one in onPurchasesUpdated, runs on
     * the background dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = DispatcherDefaults.background
    val connectionState = IoUtils.stateOf(BillingStates.DISCONNECTED)
    val purchaseUpdates = SharedEvents.create()
    private val productDetailsChannel = SharedEvents.create()

    /**
     * Takes one of four setup paths: client already ready, still connecting (state 1), closed
     * (state 3), or otherwise a fresh bind. Every path except a successful bind calls the listener
     * synchronously with a result. After a successful bind, this block does not call it.
     */
    init {
        val setupListener = SetupListener(this, 16)
        if (billingClient.isReady()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
            billingClient.logSuccess(BillingEventFactory.forSuccess(6))
            setupListener.onSetupFinished(BillingResults.ok)
        } else if (billingClient.clientState == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
            val alreadyConnecting = BillingResults.alreadyConnecting
            billingClient.logFailure(BillingEventFactory.forFailure(37, 6, alreadyConnecting))
            setupListener.onSetupFinished(alreadyConnecting)
        } else if (billingClient.clientState == 3) {
            zzb.zzk(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            val clientClosed = BillingResults.serviceDisconnected
            billingClient.logFailure(BillingEventFactory.forFailure(38, 6, clientClosed))
            setupListener.onSetupFinished(clientClosed)
        } else {
            // Marks the client as connecting before binding, so a second setup attempt during the
            // bind takes the state-1 branch.
            billingClient.clientState = 1
            zzb.zzj("BillingClient", "Starting in-app billing setup.")
            billingClient.serviceConnection = BillingServiceConnection(billingClient, setupListener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Looks for a service that answers the bind action inside the Play Store package. Only
            // the first match is examined.
            val services: List<ResolveInfo>? = billingClient.context.packageManager.queryIntentServices(intent, 0)
            // Code logged when the billing service could not be bound.
            var failureCode = 1
            var bound = false
            // The code ends as 41 when no service matches, and as 40 when the match is outside
            // com.android.vending or has no name. It is 39 when bindService returns false, and
            // stays 1 if the first match has no serviceInfo.
            if (services != null && !services.isEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        // Binds to an explicit component taken from the match rather than the
                        // implicit intent, and passes the library version as an extra.
                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion)
                        if (billingClient.context.bindService(bindIntent, billingClient.serviceConnection, 1)) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.")
                            bound = true
                        } else {
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                            failureCode = 39
                        }
                    } else {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                        failureCode = 40
                    }
                }
            } else {
                failureCode = 41
            }
            // Any failed step resets clientState to 0, so a later setup takes the fresh-bind
            // branch again. It then reports billingUnavailable with the code chosen above.
            if (!bound) {
                billingClient.clientState = 0
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                val unavailable = BillingResults.billingUnavailable
                billingClient.logFailure(BillingEventFactory.forFailure(failureCode, 6, unavailable))
                setupListener.onSetupFinished(unavailable)
            }
        }
    }

    /**
     * Acknowledges one purchase unless the store purchase's "acknowledged" flag is true. A missing
     * flag defaults to true, so nothing is sent in that case either. The wrapped original must be
     * a billing Purchase, or an IllegalStateException is thrown.
     */
    fun acknowledgePurchase(completedPurchase: Purchase2) {
        val original = completedPurchase.purchase.original
        if (original !is Purchase) {
            throw IllegalStateException("Cannot cast $original to Purchase")
        }
        val purchase = original
        if (purchase.c.optBoolean("acknowledged", true)) {
            return
        }
        val purchaseJson = purchase.c
        // Prefers "token" and falls back to "purchaseToken". An empty result is rejected by the
        // isEmpty check below.
        val purchaseToken: String = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"))
            ?: throw IllegalArgumentException("Purchase token must be set")
        val acknowledgeParams = OutputPrefixType(12)
        acknowledgeParams.value = purchaseToken
        val acknowledgeListener = ValueDispatcher(22)
        val client = billingClient
        // The checks run in order: not ready, empty token, acknowledge unsupported, then
        // scheduling. The first one that fails logs its code (2, 26, 27 or 25) and dispatches its
        // result.
        if (!client.isReady()) {
            val result = BillingResults.serviceDisconnected
            client.logFailure(BillingEventFactory.forFailure(2, 3, result))
            ValueDispatcher.dispatch(result)
        } else if (TextUtils.isEmpty(acknowledgeParams.value)) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
            val result = BillingResults.invalidPurchaseToken
            client.logFailure(BillingEventFactory.forFailure(26, 3, result))
            ValueDispatcher.dispatch(result)
        } else if (!client.supportsAcknowledge) {
            val result = BillingResults.acknowledgeUnsupported
            client.logFailure(BillingEventFactory.forFailure(27, 3, result))
            ValueDispatcher.dispatch(result)
        } else if (client.executeAsync(
                AcknowledgeTask(client, acknowledgeParams, acknowledgeListener),
                30000L,
                AcknowledgeTimeout(client, acknowledgeListener),
                client.uiHandler()
            ) == null
        ) {
            val result = client.currentResult()
            client.logFailure(BillingEventFactory.forFailure(25, 3, result))
            ValueDispatcher.dispatch(result)
        }
    }

    // The profile's premium side (PremiumFeatureManager): a profile refresh waits for the store.
    override val isConnected: Boolean
        get() = connectionState.value == BillingStates.CONNECTED

    override suspend fun waitForConnection() = awaitConnection()

    /**
     * Returns once the first value of a ConnectionReadyFlow over connectionState arrives. Every
     * query method calls this first, so each query waits for that emission before touching the
     * client.
     */
    suspend fun awaitConnection() {
        FlowOps.awaitFirst(ConnectionReadyFlow(connectionState, 0))
    }

    /**
     * Maps the purchase type to "subs" or "inapp" and runs ActivePurchasesQuery on the background
     * dispatcher. It stores the formatted list in premiumPreferences on every call, even when the
     * list is empty.
     */
    suspend fun getActivePurchases(completedPurchaseType: CompletedPurchaseType): List<*> {
        awaitConnection()
        val productType = when (completedPurchaseType) {
            CompletedPurchaseType.SUBSCRIPTION -> "subs"
            CompletedPurchaseType.INAPP -> "inapp"
        }
        val paramsBuilder = OutputPrefixType(22)
        paramsBuilder.value = productType
        val params = OutputPrefixType(paramsBuilder, 0.toByte())
        val purchases = withContext(
            DispatcherDefaults.background,
            ActivePurchasesQuery(this, params, completedPurchaseType, null)
        ) as List<*>
        val purchasesInfo = purchases.joinToString(transform = PurchaseFormatter(10))
        premiumPreferences.activePurchasesInfo = purchasesInfo
        // With two or more purchases, the warning is reported and tracked only once per process.
        // The flag lives in the companion object and is never reset.
        if (purchases.size > 1 && !multipleSubsWarningShown) {
            val message = "Multiple active subscriptions found: [$purchasesInfo]."
            (errorReporter as DefaultErrorReporter).report(LoggedError(6, message, null))
            analytics.tryTrack(OutputPrefixType(purchasesInfo, 14, false), false)
            multipleSubsWarningShown = true
        }
        return purchases
    }

    /**
     * Uses the same type mapping as getActivePurchases but runs PurchasesQuery. It stores nothing
     * and only casts the query's result.
     */
    suspend fun queryPurchases(completedPurchaseType: CompletedPurchaseType): List<Purchase2> {
        awaitConnection()
        val productType = when (completedPurchaseType) {
            CompletedPurchaseType.SUBSCRIPTION -> "subs"
            CompletedPurchaseType.INAPP -> "inapp"
        }
        val paramsBuilder = OutputPrefixType(20)
        paramsBuilder.value = productType
        val params = OutputPrefixType(paramsBuilder)
        return withContext(
            DispatcherDefaults.background,
            PurchasesQuery(this, params, completedPurchaseType, null)
        ) as List<Purchase2>
    }

    /**
     * Builds one query item per id, queries the store, and maps each returned entry to a
     * StoreProduct, dropping entries the mapper returns null for. Argument errors are thrown
     * before the try, while any exception from the query is caught and returned beside an empty
     * list. For example, ids ["a","b"] give two items and the type set {"subs"}, which passes the
     * single-type check.
     */
    suspend fun getProductDetails(productIds: List<String>): Pair<List<StoreProduct>, Exception?> {
        awaitConnection()
        val paramsBuilder = ProductQueryParams()
        val queryItems = productIds.map { productId ->
            val itemBuilder = OutputPrefixType(19)
            itemBuilder.value = productId
            if (itemBuilder.value == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            ProductQueryItem(itemBuilder)
        }
        if (queryItems.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        // Every queried product is a subscription.
        for (queryItem in queryItems) {
            productTypes.add("subs")
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // The list is copied into a second ProductQueryParams, and only that second object is sent
        // to the query.
        paramsBuilder.productList = zzai.zzj(queryItems)
        val params = ProductQueryParams()
        params.productList = paramsBuilder.productList
        return try {
            val details = queryProductDetails(params) as Iterable<*>
            val products = ArrayList<StoreProduct>()
            for (entry in details) {
                val product = ProductMapper.toProduct(entry as ProductDetailsEntry)
                if (product != null) {
                    products.add(product)
                }
            }
            Pair(products, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(emptyList<StoreProduct>(), e)
        }
    }

    /**
     * Only the response code is read from the result. The handler runs in a coroutine on this
     * scope, so this callback returns at once.
     */
    fun onPurchasesUpdated(billingResult: ResponseInfo, purchases: List<*>?) {
        val responseCode = billingResult.responseCode
        launch(block = PurchasesUpdateHandler(responseCode, purchases, this, null))
    }

    /**
     * Suspends until the continuation held by ProductDetailsCallback is resumed. Each failure
     * branch passes that callback its result with an empty list. A scheduled task gets the same
     * callback plus a 30000 ms timeout handler.
     */
    suspend fun queryProductDetails(params: ProductQueryParams): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val callback = ProductDetailsCallback(continuation, this)
        val client = billingClient
        if (!client.isReady()) {
            val connectionLost = BillingResults.serviceDisconnected
            client.logFailure(BillingEventFactory.forFailure(2, 7, connectionLost))
            callback.onResult(connectionLost, ArrayList())
        } else if (!client.supportsProductDetails) {
            zzb.zzk("BillingClient", "Querying product details is not supported.")
            val unsupported = BillingResults.productDetailsUnsupported
            client.logFailure(BillingEventFactory.forFailure(20, 7, unsupported))
            callback.onResult(unsupported, ArrayList())
        } else if (client.executeAsync(
                ProductDetailsTask(client, params, callback, 0),
                30000L,
                ProductDetailsTimeout(client, callback, 28, false),
                client.uiHandler()
            ) == null
        ) {
            val unavailable = client.currentResult()
            client.logFailure(BillingEventFactory.forFailure(25, 7, unavailable))
            callback.onResult(unavailable, ArrayList())
        }
    }

    companion object {
        /**
         * Shared by every instance in the process and only ever set to true.
         */
        private var multipleSubsWarningShown: Boolean = false
    }
}
