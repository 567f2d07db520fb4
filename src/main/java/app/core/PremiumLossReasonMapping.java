/*
 * Builds a lookup table from PremiumLossReason ordinals to the case numbers 1 through 8, for use
 * by switch statements over that enum. Each entry is set in its own try block. If a constant is
 * absent at runtime, the NoSuchFieldError is swallowed, that slot stays 0, and the remaining
 * entries still fill in.
 */
package app.core;

import com.caltarex.core.premium.PremiumLossReason;

public abstract class PremiumLossReasonMapping {
    public static final int[] $SwitchMap$com$caltarex$core$premium$PremiumLossReason;

    static {
        // Sizing by values().length gives one slot per constant, and any constant not listed below
        // stays 0.
        int[] map = new int[PremiumLossReason.values().length];
        try {
            map[PremiumLossReason.TRIAL_ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PremiumLossReason.MONTHLY_SUBSCRIPTION_CANCELED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PremiumLossReason.ANNUAL_SUBSCRIPTION_CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PremiumLossReason.REFERRAL_PREMIUM_ENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PremiumLossReason.PROFILE_LOGGED_OUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PremiumLossReason.PROFILE_PREMIUM_ENDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PremiumLossReason.PROMO_CODE_PREMIUM_ENDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PremiumLossReason.CHURN_PREVENTION_PREMIUM_ENDED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$caltarex$core$premium$PremiumLossReason = map;
    }
}
