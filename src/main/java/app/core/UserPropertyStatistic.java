/*
 * Holds one analytics user property as a string value and a type code, and getKey turns the code
 * into the property name. Each typed constructor fixes the code for its source and reads the
 * source's getValue. The ones for entry point, VPN connection type and TypeProvider accept a null
 * source and store null; the others pass the value to Checks.checkNotNull. The String constructors
 * take the code from the caller.
 */
package app.core;

public final class UserPropertyStatistic implements Statistic {
    /**
     * Null only where a constructor lets null through; getValue returns it unchanged.
     */
    public final String value;
    // Selects the key reported by getKey()
    public final int type;

    /**
     * Type 13, reported as profileLoginMethod.
     */
    public UserPropertyStatistic(ProfileLoginMethod profileLoginMethod) {
        type = 13;
        String s = profileLoginMethod.getValue();
        Checks.checkNotNull(s);
        this.value = s;
    }

    /**
     * Type 20 is reported as twoFactorAuthStatus.
     */
    public UserPropertyStatistic(TypeProvider typeProvider) {
        type = 20;
        this.value = typeProvider != null ? typeProvider.getValue() : null;
    }

    /**
     * Type 17, reported as subscriptionStatus.
     */
    public UserPropertyStatistic(SubscriptionStatus subscriptionStatus) {
        type = 17;
        String s = subscriptionStatus.getValue();
        Checks.checkNotNull(s);
        this.value = s;
    }

    /**
     * Type 12, reported as premiumEntryPoint; a null source gives a null value.
     */
    public UserPropertyStatistic(EntryPoint entryPoint) {
        this.type = 12;
        this.value = entryPoint != null?entryPoint.getValue():null;
    }

    /**
     * Type 19, whose key in getKey is trialStatus.
     */
    public UserPropertyStatistic(NavigationEventSource navigationEventSource) {
        type = 19;
        String s = navigationEventSource.getValue();
        Checks.checkNotNull(s);
        this.value = s;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * Type 9, reported as latestVpnConnectionType; a null source gives a null value.
     */
    public UserPropertyStatistic(VpnConnectionType vpnConnectionType) {
        type = 9;
        this.value = vpnConnectionType!=null?vpnConnectionType.getValue():null;
    }

    /**
     * Type 4, reported as deviceFormFactor.
     */
    public UserPropertyStatistic(DeviceFormFactor deviceFormFactor) {
        type = 4;
        String s = deviceFormFactor.getValue();
        Checks.checkNotNull(s);
        this.value = s;
    }

    /**
     * Type 6, devicePerformanceClass; the source itself is checked by name before its value is
     * read.
     */
    public UserPropertyStatistic(DevicePerformanceClass devicePerformanceClass) {
        type = 6;
        Checks.checkParameterNotNull(devicePerformanceClass, "devicePerformanceClass");
        String s = devicePerformanceClass.getValue();
        Checks.checkNotNull(s);
        this.value = s;
    }

    /**
     * Type 10, reported as notificationsState.
     */
    public UserPropertyStatistic(NotificationsState notificationsState) {
        type = 10;
        String s = notificationsState.getValue();
        Checks.checkNotNull(s);
        this.value = s;
    }

    /**
     * Type 21 has no case of its own in getKey and falls to the default, vpnProtocol.
     */
    public UserPropertyStatistic(Described vpnProtocol) {
        type = 21;
        String s = vpnProtocol.getValue();
        Checks.checkNotNull(s);
        this.value = s;
    }

    /**
     * Stores the value and type code exactly as passed, with no checks on either.
     */
    public UserPropertyStatistic(String str, int i, boolean z) {
        this.value = str;
        this.type = i;
    }

    /**
     * Codes 3, 5, 14 and 18 (countryName, deviceId, purchasesDebugInfo, supportedAbis) check that
     * str is non-null under that parameter name. Every other code stores str as given, null
     * included; this covers codes with no typed constructor, such as 0 or 8.
     */
    public UserPropertyStatistic(String str, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.value = str==null?null:str;
                return;
            case 3:
                Checks.checkParameterNotNull(str, "countryName");
                this.value = str;
                return;
            case 5:
                Checks.checkParameterNotNull(str, "deviceId");
                this.value = str;
                return;
            case 7:
                this.value = str == null ? null : str;
                return;
            case 14:
                Checks.checkParameterNotNull(str, "purchasesDebugInfo");
                this.value = str;
                return;
            case 15:
                this.value = str == null? null:str;
                return;
            case 18:
                Checks.checkParameterNotNull(str, "supportedAbis");
                this.value = str;
                return;
            default:
                this.value = str==null?null:str;
                return;
        }
    }

    @Override
    public final String getKey() {
        // Codes 0 to 20 each map to their own name; 21 and any other value, negative or above 21,
        // fall to vpnProtocol. For example, new UserPropertyStatistic("DE", 3) reports key
        // countryName with value DE.
        switch(this.type){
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
        default:
            return "vpnProtocol";
        }
    }
}
