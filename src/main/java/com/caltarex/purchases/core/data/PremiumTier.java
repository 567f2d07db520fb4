package com.caltarex.purchases.core.data;

/**
 * The level of premium a purchase gives; the VPN's subscriptions give premium.
 */
public enum PremiumTier {
    /**
     * The only tier, so every premium purchase maps to it.
     */
    PREMIUM
}
