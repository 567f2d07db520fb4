// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesResponseListener: gets
// the answer of BillingClient.queryPurchasesAsync.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
