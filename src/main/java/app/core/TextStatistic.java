package app.core;

/**
 * One text property of the analytics user properties. The numbered constructors take the key
 * from the numbering UserPropertyStatistic also uses; the value-object constructors take key and value
 * from the object. emptyAsNull is false for properties reported even when empty.
 */
public final class TextStatistic implements Statistic {
    public final String key;
    public final String value;

    public TextStatistic(String value, int type, boolean emptyAsNull) {
        this.key = keyOf(type);
        // Only with emptyAsNull does an empty value become null; null stays null either way.
        this.value = emptyAsNull && value != null && value.isEmpty() ? null : value;
    }

    public TextStatistic(String value, int type) {
        // By default an empty value is reported as absent.
        this(value, type, true);
    }

    public TextStatistic(FlagValue v) {
        this.key = v.key;
        this.value = v.value;
    }

    public TextStatistic(LabelValue v) {
        this.key = v.key;
        this.value = v.value;
    }

    public TextStatistic(MarkerValue v) {
        this.key = v.key;
        this.value = v.value;
    }

    public TextStatistic(ModeValue v) {
        this.key = v.key;
        this.value = v.value;
    }

    public TextStatistic(StatusValue v) {
        this.key = v.key;
        this.value = v.value;
    }

    public TextStatistic(StateValue v) {
        this.key = v.key;
        this.value = v.value;
    }

    /** Copies another text property (a value object, or one a stats snapshot built). */
    public TextStatistic(Statistic other) {
        this.key = other.getKey();
        // A value that is not a String throws ClassCastException; null passes.
        this.value = (String) other.getValue();
    }

    /** The device performance class property (type 6), from the class's analytics value. */
    public TextStatistic(AnalyticsValue performanceClass) {
        // The key is always type 6, whatever the class of performanceClass.
        this.key = keyOf(6);
        this.value = performanceClass.getValue();
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /**
     * 0 to 20 map in order. Any other number, negative ones included, gives vpnProtocol, and the
     * numbering must match UserPropertyStatistic's.
     */
    private static String keyOf(int type) {
        switch (type) {
            case 0:
                return "activeSubscriptionProductId";
            case 1:
                return "alohaAttributionUrl";
            case 2:
                return "countryCode";
            case 3:
                return "countryName";
            case 4:
                return "deviceFormFactor";
            case 5:
                return "deviceId";
            case 6:
                return "devicePerformanceClass";
            case 7:
                return "installReferrer";
            case 8:
                return "language";
            case 9:
                return "latestVpnConnectionType";
            case 10:
                return "notificationsState";
            case 11:
                return "packageName";
            case 12:
                return "premiumEntryPoint";
            case 13:
                return "profileLoginMethod";
            case 14:
                return "purchasesDebugInfo";
            case 15:
                return "selectedVpnServerId";
            case 16:
                return "stableDeviceId";
            case 17:
                return "subscriptionStatus";
            case 18:
                return "supportedAbis";
            case 19:
                return "trialStatus";
            case 20:
                return "twoFactorAuthStatus";
            // Type 21 and every number outside 0 to 20 end here.
            default:
                return "vpnProtocol";
        }
    }
}
