package app.core;

/**
 * Premium status as the billing sync stored it: premium once a purchase was recorded, and
 * active while that purchase's subscription runs (a trial counts).
 */
public final class PremiumStateProvider implements PremiumStatusProvider, VpnPremiumChecker {

    @Override
    public boolean isPremium() {
        return PremiumPreferences.INSTANCE.isPremiumUser();
    }

    @Override
    public boolean isPremiumActive() {
        // Without the purchase flag the stored status is not read at all, so a leftover status
        // alone never makes premium active.
        if (!isPremium()) {
            return false;
        }
        String status = PremiumPreferences.INSTANCE.getSubscriptionStatus();
        // "none" and "noBilling" are what the sync stores without a running subscription.
        return !status.equals("none") && !status.equals("noBilling");
    }
}
