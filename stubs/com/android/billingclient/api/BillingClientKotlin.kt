// Stand-in for Google Play Billing's billing-ktx extensions (BillingClientKotlinKt): the
// suspending form of BillingClient.queryPurchasesAsync.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCancellableCoroutine { continuation ->
        queryPurchasesAsync(params) { billingResult, purchases ->
            // A cancelled caller no longer waits for the answer.
            if (continuation.isActive) {
                continuation.resume(PurchasesResult(billingResult, purchases))
            }
        }
    }
