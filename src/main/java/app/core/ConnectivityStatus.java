/*
 * Immutable value describing a network connection: whether one exists, its metering and network
 * type as unboxed int enum codes, and an optional subtype string. The constructor validates both
 * codes through UnboxedEnums before storing them, and equals, hashCode and toString all read the
 * same four fields, so equal instances hash alike.
 */
package app.core;

public final class ConnectivityStatus {
    public final boolean hasConnection;
    public final int metering;
    public final int networkType;
    public final String networkSubType;

    /**
     * Metering and networkType are checked by UnboxedEnums.checkNotNullEnum under their parameter
     * names, while networkSubType is stored unchecked and may be null.
     */
    public ConnectivityStatus(boolean hasConnection, String networkSubType, int metering, int networkType) {
        UnboxedEnums.checkNotNullEnum(metering, "metering");
        UnboxedEnums.checkNotNullEnum(networkType, "networkType");
        this.hasConnection = hasConnection;
        this.metering = metering;
        this.networkType = networkType;
        this.networkSubType = networkSubType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectivityStatus)) {
            return false;
        }
        ConnectivityStatus connectivityStatus = (ConnectivityStatus) obj;
        // The subtype is the one field that may be null, so it is compared through
        // NullChecks.areEqual instead of with == like the others.
        return this.hasConnection == connectivityStatus.hasConnection && this.metering == connectivityStatus.metering && this.networkType == connectivityStatus.networkType && NullChecks.areEqual(this.networkSubType, connectivityStatus.networkSubType);
    }

    public int hashCode() {
        int connectionHash = this.hasConnection ? 1 : 0;
        // The boolean contributes 1 or 0. Each later field is added and the running sum is
        // multiplied by 31, so true gives 31 before the metering term is added.
        int result = (connectionHash != 0 ? 1 : connectionHash) * 31;
        result = (SharedHelpers.ordinalOf(this.metering) + result) * 31;
        result = (SharedHelpers.ordinalOf(this.networkType) + result) * 31;
        String subType = this.networkSubType;
        return result + (subType == null ? 0 : subType.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectivityStatus(hasConnection=");
        sb.append(this.hasConnection);
        sb.append(", metering=");
        // Codes 1, 2 and 3 map to DISCONNECTED, UNMETERED and POTENTIALLY_METERED. Any other code
        // prints as the literal text null.
        String meteringName = "null";
        int meteringValue = this.metering;
        if (meteringValue != 1) {
            if (meteringValue != 2) {
                if (meteringValue == 3) {
                    meteringName = "POTENTIALLY_METERED";
                }
            } else {
                meteringName = "UNMETERED";
            }
        } else {
            meteringName = "DISCONNECTED";
        }
        sb.append(meteringName);
        sb.append(", networkType=");
        sb.append(UnboxedEnums.networkTypeName(this.networkType));
        sb.append(", networkSubType=");
        return SharedHelpers.appendAndClose(sb, this.networkSubType, ')');
    }
}
