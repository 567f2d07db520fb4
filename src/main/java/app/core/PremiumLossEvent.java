package app.core;

/**
 * Reasons a premium status was lost that Extra and ProfileEventKeys do not name: 9 a monthly
 * subscription cancelled, 10 a promo code's premium ended.
 */
public final class PremiumLossEvent implements AnalyticsValue {
    public final int kind;

    public PremiumLossEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public String getValue() {
        switch (this.kind) {
            // Kinds start at 9, after the reasons Extra and ProfileEventKeys name. Any other kind
            // throws on getValue.
            case 9:
                return "monthlySubscriptionCanceled";
            case 10:
                return "promoCodePremiumEnded";
            default:
                throw new IllegalStateException("PremiumLossEvent kind " + this.kind + " has no analytics value");
        }
    }
}
