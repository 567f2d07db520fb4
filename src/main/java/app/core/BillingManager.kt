package app.core

import com.caltarex.purchases.core.data.CompletedPurchaseType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's access to Play Billing for the account screens: the purchase repository, and a new
 * query of the purchases when the account changes so premium follows the signed-in account.
 */
object BillingManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Resolved on first use, so the dependency container must be started before then.
     */
    val purchaseRepository: PurchaseRepository by lazy { injectDependency<PurchaseRepository>() }

    @JvmStatic
    fun forceRepeatPurchasesQuery() {
        scope.launch {
            // Each query is guarded on its own, so a failing subscription query still lets the
            // in-app query run.
            failSafe { purchaseRepository.queryPurchases(CompletedPurchaseType.SUBSCRIPTION) }
            failSafe { purchaseRepository.queryPurchases(CompletedPurchaseType.INAPP) }
        }
    }
}
