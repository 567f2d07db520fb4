/*
 * Reasons premium access can end: trial expiry, cancelled monthly or annual subscriptions, logout,
 * and the end of referral, profile, promo-code or churn-prevention grants.
 */
package com.caltarex.core.premium;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PremiumLossReason {
    TRIAL_ENDED,
    MONTHLY_SUBSCRIPTION_CANCELED,
    ANNUAL_SUBSCRIPTION_CANCELED,
    REFERRAL_PREMIUM_ENDED,
    PROFILE_LOGGED_OUT,
    PROFILE_PREMIUM_ENDED,
    PROMO_CODE_PREMIUM_ENDED,
    CHURN_PREVENTION_PREMIUM_ENDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
