package app.core

import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.caltarex.purchases.core.data.CompletedPurchaseType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The purchases of one product type (the params' value) the store reports for the user, as the
 * app's completed purchases. An answer other than OK is an exception.
 */
class PurchasesQuery(
    private val repository: PurchaseRepository,
    private val params: OutputPrefixType,
    private val purchaseType: CompletedPurchaseType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = queryCompletedPurchases(repository, params, purchaseType)
}

internal suspend fun queryCompletedPurchases(
    repository: PurchaseRepository,
    params: OutputPrefixType,
    purchaseType: CompletedPurchaseType,
): List<Purchase2> {
    val request = QueryPurchasesParams.newBuilder().setProductType(params.value).build()
    val answer = repository.billingClient.queryPurchasesAsync(request)
    val result = StoreBillingClient.toResponseInfo(answer.billingResult)
    if (result.responseCode != 0) {
        repository.billingClient.logFailure(BillingEventFactory.forFailure(23, 9, result))
        throw IllegalStateException("Purchases query failed: $result")
    }
    repository.billingClient.logSuccess(BillingEventFactory.forSuccess(9))
    return StoreBillingClient.toCompletedPurchases(answer.purchasesList, purchaseType)
}
