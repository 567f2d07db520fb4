package app.core

import com.caltarex.purchases.core.data.CompletedPurchaseType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a purchase flow's outcome to the repository's purchase updates: the response code and
 * the purchases it reported (subscriptions, the only kind the app sells; none when the user
 * cancelled or it failed).
 */
class PurchasesUpdateHandler(
    private val responseCode: Int,
    private val purchases: List<*>?,
    private val repository: PurchaseRepository,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only response code 0 reads the purchases; any other code emits that code with an empty
        // list, never null.
        val completed = if (responseCode == 0) {
            StoreBillingClient.toCompletedPurchases(purchases, CompletedPurchaseType.SUBSCRIPTION)
        } else {
            emptyList()
        }
        // Collectors get the code and purchases together as one Pair.
        repository.purchaseUpdates.emit(Pair(responseCode, completed))
    }
}
