/*
 * Value type for a user identity: optional user and device ids plus a property map, with equality,
 * hashing and text built from all three. A second constructor uses bits of an int mask to null out
 * either id and starts with an empty map.
 */
package app.core;

import java.util.Map;

public final class Identity {
    public final String userId;
    public final String deviceId;
    public final Map userProperties;

    /**
     * The map must not be null, while either id may be.
     */
    public Identity(String str, String str2, Map map) {
        Intrinsics.checkNotNullParameter(map, "userProperties");
        this.userId = str;
        this.deviceId = str2;
        this.userProperties = map;
    }

    /**
     * Bit 1 drops str and bit 2 drops str2; for example, a mask of 3 gives two null ids and an
     * empty map.
     */
    public Identity(String str, String str2, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, EmptyMap.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Identity)) {
            return false;
        }
        Identity other2 = (Identity) other;
        return Intrinsics.areEqual(this.userId, other2.userId) && Intrinsics.areEqual(this.deviceId, other2.deviceId) && Intrinsics.areEqual(this.userProperties, other2.userProperties);
    }

    @Override
    public final int hashCode() {
        String userId = this.userId;
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String deviceId = this.deviceId;
        return this.userProperties.hashCode() + ((hashCode + (deviceId != null ? deviceId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Identity(userId=" + this.userId + ", deviceId=" + this.deviceId + ", userProperties=" + this.userProperties + ")";
    }

    // The property map under the name the identity updates read it by.
    public final Map getProperties() {
        return this.userProperties;
    }
}
