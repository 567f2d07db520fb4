// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientStateListener:
// told when BillingClient.startConnection has finished or the connection is lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
