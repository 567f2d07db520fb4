package com.caltarex.purchases.core.data;

/**
 * The state of a completed Play purchase, in the billing library's order (0 unspecified,
 * 1 purchased, 2 pending); only PURCHASED grants the subscription.
 */
public enum CompletedPurchaseState {
    /**
     * Keep this order: the ordinals match the numbers 0, 1 and 2 above.
     */
    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING
}
