// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesResult (billing-ktx):
// the answer of the suspending queryPurchasesAsync.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
