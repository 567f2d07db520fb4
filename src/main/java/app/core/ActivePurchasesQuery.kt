package app.core

import com.caltarex.purchases.core.data.CompletedPurchaseState
import com.caltarex.purchases.core.data.CompletedPurchaseType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The user's active purchases of one product type: those the store reports as purchased
 * (pending ones are not active yet). Each is acknowledged, since Play refunds purchases that stay
 * unacknowledged; acknowledged ones are skipped by acknowledgePurchase itself.
 */
class ActivePurchasesQuery(
    private val repository: PurchaseRepository,
    private val params: OutputPrefixType,
    private val purchaseType: CompletedPurchaseType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Pending purchases drop out here, so they are neither acknowledged nor returned.
        val active = (PurchasesQuery(repository, params, purchaseType, null)(scope) as List<Purchase2>)
            .filter { it.state == CompletedPurchaseState.PURCHASED }
        // Acknowledged one at a time in list order; a failure stops the rest and nothing is
        // returned.
        active.forEach { repository.acknowledgePurchase(it) }
        return active
    }
}
