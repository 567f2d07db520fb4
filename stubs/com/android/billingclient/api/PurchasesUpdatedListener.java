// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesUpdatedListener: gets
// the outcome of a purchase flow started by BillingClient.launchBillingFlow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
