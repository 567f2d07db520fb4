/*
 * Queries purchase history through the billing client and maps each returned record to a
 * CompletedPurchase of the requested type. HistoryResponseListener carries the query's outcome
 * into the DeferredResult, which the await further down suspends on. The outcome can come from the
 * async callable, its 30-second timeout action, or one of the two immediate-failure branches.
 */
package app.core

import com.caltarex.purchases.core.data.CompletedPurchaseState
import com.caltarex.purchases.core.data.CompletedPurchaseType

suspend fun PurchaseHistoryQueryCoroutine(billing: PurchaseRepository, params: ObservedBillingEvent, purchaseType: CompletedPurchaseType): Any? {
    val billingClient = billing.client
    val historyListener = DeferredResult(true)
    historyListener.initParent(null)
    val responseListener = HistoryResponseListener()
    responseListener.deferred = historyListener
    val queryType = params.type

    // When the client is not ready, the listener is answered at once with the not-connected
    // result, so the await can still finish.
    if (!billingClient.isReady()) {
        val notReady = BillingResults.notConnected
        billingClient.logEvent(BillingEvents.create(2, 11, notReady))
        responseListener.onResponse(notReady, null)
    } else if (billingClient.executeAsync(
            HistoryQueryCallable(billingClient, queryType, responseListener, 2),
            30000L,
            TimeoutAction(billingClient, responseListener, 27, false),
            billingClient.callbackHandler()
        ) == null
    ) {
        // A null from executeAsync takes this path, answering the listener with the client's
        // connection result.
        val failure = billingClient.connectionResult()
        billingClient.logEvent(BillingEvents.create(25, 11, failure))
        responseListener.onResponse(failure, null)
    }

    val queryResult = historyListener.await() as PurchaseHistoryResponse
    // Null records give an empty list rather than an error.
    val records = queryResult.records ?: return emptyList<CompletedPurchase>()

    return records.map { record ->
        val payload = ResultPayload(record)
        val state = CompletedPurchaseState.UNSPECIFIED_STATE

        // Only the first product of each record is used; first() throws if a record lists none.
        val productId = record.products.first()
        val purchaseToken = record.purchaseToken
        val purchaseTime = record.purchaseTime

        CompletedPurchase(
            purchaseType,
            payload,
            state,
            productId,
            purchaseToken,
            purchaseTime
        )
    }
}
