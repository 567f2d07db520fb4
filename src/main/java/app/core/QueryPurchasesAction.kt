/*
 * Runs the purchases query on the repository's billing client and converts each returned purchase
 * into a Purchase2 tagged with the given product type.
 */
package app.core

import com.caltarex.purchases.core.data.CompletedPurchaseType
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal class QueryPurchasesAction(
    private val repository: PurchaseRepository,
    private val params: QueryPurchasesParams,
    private val productType: CompletedPurchaseType,
) {
    suspend operator fun invoke(): List<Purchase2> {
        val answer = repository.billingClient.queryPurchasesAsync(params)
        // A failed query throws, which RestorePurchasesAction catches, instead of passing for none.
        check(answer.billingResult.responseCode == 0) { "Purchases query failed: ${answer.billingResult.debugMessage}" }
        val purchases = answer.purchasesList
        // An empty purchases list yields an empty result, and the order follows the billing
        // answer.
        return purchases.map { purchase ->
            StoreBillingClient.toCompletedPurchase(purchase, productType)
        }
    }
}
