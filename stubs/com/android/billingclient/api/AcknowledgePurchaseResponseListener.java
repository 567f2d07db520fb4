// Stand-in for Google Play Billing's com.android.billingclient.api.AcknowledgePurchaseResponseListener:
// gets the answer of BillingClient.acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
