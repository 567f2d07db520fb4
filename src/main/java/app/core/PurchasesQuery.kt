package app.core

import com.android.billingclient.api.QueryPurchasesParams
import com.caltarex.purchases.core.data.CompletedPurchaseType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The purchases of one product type (the params' value) the store reports for the user, as the
 * app's completed purchases (QueryPurchasesAction).
 */
class PurchasesQuery(
    private val repository: PurchaseRepository,
    private val params: OutputPrefixType,
    private val purchaseType: CompletedPurchaseType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Builds and runs a new action on every call, and the scope is not used. params.value must be
     * one of the billing client's product types.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = QueryPurchasesAction(
        repository,
        QueryPurchasesParams.newBuilder().setProductType(params.value).build(),
        purchaseType,
    )()
}
