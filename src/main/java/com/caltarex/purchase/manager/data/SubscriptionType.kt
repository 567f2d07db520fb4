package com.caltarex.purchase.manager.data

/**
 * Billing period of a subscription product.
 */
enum class SubscriptionType {
    /**
     * Only these two billing periods exist as constants.
     */
    MONTHLY,
    ANNUAL,
}
