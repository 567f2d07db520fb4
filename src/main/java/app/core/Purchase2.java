/*
 * Holds the details of one completed purchase: payload, state, SKU, order id and purchase time.
 */
package app.core;

import com.caltarex.purchases.core.data.CompletedPurchaseState;
import com.caltarex.purchases.core.data.CompletedPurchaseType;

public final class Purchase2 {
    public final ResultPayload purchase;
    public final String orderId;
    public final CompletedPurchaseState state;
    public final String sku;
    public final long purchaseTime;

    public Purchase2(CompletedPurchaseType completedPurchaseType, ResultPayload resultPayload, CompletedPurchaseState completedPurchaseState, String str, String str2, long j) {
        NullChecks.requireParameter(completedPurchaseType, "type");
        NullChecks.requireParameter(completedPurchaseState, "state");
        this.purchase = resultPayload;
        this.state = completedPurchaseState;
        // Mind the argument order: the fourth argument becomes sku and the fifth orderId, the
        // reverse of the order in which the fields are declared.
        this.sku = str;
        this.orderId = str2;
        this.purchaseTime = j;
    }
}
