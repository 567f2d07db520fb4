/*
 * Holds the device and locale details for a profile request as an immutable value, with equality,
 * hashing and a readable form. Only language and countryCode are null-checked at construction. The
 * other five fields are dereferenced in equals and hashCode, so they must also be non-null there.
 * An app version is not stored as a field but is built into both hashCode and toString as a
 * constant.
 */
package app.core;

public final class ProfileApiArgs {
    public static final ProfileApiArgsCompanion Companion = new ProfileApiArgsCompanion();
    public final String analyticsId;
    public final String countryCode;
    public final String deviceId;
    public final String deviceName;
    public final String language;
    public final String osVersion;
    public final String timeZone;

    /**
     * Language and countryCode throw at once if null. The remaining five arguments are stored
     * exactly as given.
     */
    public ProfileApiArgs(String language, String timeZone, String deviceName, String osVersion, String countryCode, String deviceId, String analyticsId) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.language = language;
        this.timeZone = timeZone;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.countryCode = countryCode;
        this.deviceId = deviceId;
        this.analyticsId = analyticsId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileApiArgs)) {
            return false;
        }
        ProfileApiArgs profileApiArgs = (ProfileApiArgs) obj;
        String str = profileApiArgs.language;
        // Fields are compared in constructor order and the check stops at the first mismatch.
        // Language and countryCode use a null-safe check, while the others call equals on this
        // object's field.
        if (!Intrinsics.areEqual(this.language, str) || !this.timeZone.equals(profileApiArgs.timeZone) || !this.deviceName.equals(profileApiArgs.deviceName) || !this.osVersion.equals(profileApiArgs.osVersion) || !Intrinsics.areEqual(this.countryCode, profileApiArgs.countryCode) || !this.deviceId.equals(profileApiArgs.deviceId) || !this.analyticsId.equals(profileApiArgs.analyticsId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds fields in constructor order, passing each partial result through
        // HashUtils.combine with factor 31. Reordering these steps changes every hash value.
        int hash = HashUtils.combine(HashUtils.combine(this.language.hashCode() * 31, 31, this.timeZone), 31, this.deviceName);
        // 47598845 is the hash of the fixed appVersion "2.5.2"
        int hash2 = HashUtils.combine(HashUtils.combine(((this.osVersion.hashCode() + hash) * 31 + 47598845) * 31, 31, this.countryCode), 31, this.deviceId);
        // analyticsId is added last, with no further multiply.
        return this.analyticsId.hashCode() + hash2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileApiArgs(language=");
        sb.append(this.language);
        sb.append(", timeZone=");
        sb.append(this.timeZone);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        // The constant app version is written inline between osVersion and countryCode, in the
        // same place the hash mixes it in.
        sb.append(", appVersion=2.5.2, countryCode=");
        sb.append(this.countryCode);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", analyticsId=");
        // CodeUtils.appendStringChar takes the builder, the last field and the closing
        // parenthesis, and returns the finished text.
        return CodeUtils.appendStringChar(sb, this.analyticsId, ')');
    }
}
