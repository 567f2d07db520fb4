/*
 * Value holder for a user id and a device id, either of which may be null. Equality, hashing and
 * the text form all use both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdentity {
    public final String deviceId;

    public final String userId;

    public UserIdentity(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserIdentity)) return false;
        UserIdentity that = (UserIdentity) other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;

        if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.userId;
        // Example: userId null and deviceId "d" give 0 * 31 + "d".hashCode(). This matches equals,
        // which treats two null ids as equal.
        int result = ((value != null) ? value.hashCode() : 0) * 31;
        value = this.deviceId;
        return result + ((value != null) ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Identity(userId=" + this.userId + ", deviceId=" + this.deviceId + ")";
    }
}
