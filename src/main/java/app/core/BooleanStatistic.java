/*
 * One yes/no analytics user property. getKey turns the type number into the property's name, and
 * getValue returns the flag boxed as a Boolean, so a caller can send the pair without knowing
 * which property it holds.
 */
package app.core;

/**
 * One yes/no property of the analytics user properties; the number picks its key.
 */
public final class BooleanStatistic implements Statistic {
    public final boolean value;
    public final int type;

    public BooleanStatistic(boolean value, int type) {
        this.value = value;
        this.type = type;
    }

    /** The profile-verified property (type 4). */
    public BooleanStatistic(boolean value) {
        this(value, 4);
    }

    @Override
    public String getKey() {
        switch (this.type) {
            case 0:
                return "isVpnConnected";
            case 1:
                return "isOnline";
            case 2:
                return "isPremium";
            case 3:
                return "isPremiumFeaturesEnabled";
            case 4:
                return "isProfileVerified";
            case 5:
                return "isProfileLoggedIn";
            case 6:
                return "isCacheEnabled";
            case 7:
                return "isVpnEnabled";
            // Any type outside 0 to 7, negative ones included, lands here; for example, type 8 and
            // type -1 both report the subscription-button click key.
            default:
                return "isBuySubscriptionButtonClicked";
        }
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
