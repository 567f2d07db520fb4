package com.caltarex.purchases.core.data;

/**
 * The kinds of Play purchases the app queries: subscriptions and one-time products.
 */
public enum CompletedPurchaseType {
    /**
     * INAPP stands for the one-time products, SUBSCRIPTION for the recurring ones.
     */
    SUBSCRIPTION,
    INAPP
}
