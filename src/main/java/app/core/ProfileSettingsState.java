package app.core;

/**
 * The profile screen's header: the account's title (its email), the status line under it, its
 * icon, and whether the extra settings (reset password, log out) apply to this account.
 */
public final class ProfileSettingsState {
    public final String title;
    public final CharSequence subtitle;
    /**
     * A drawable resource id, compared as a plain int in equals.
     */
    public final int iconResId;
    // Available: the account has the settings at all; enabled: they may be used now.
    public final boolean isExtraAvailable;
    public final boolean isExtraEnabled;

    public ProfileSettingsState(String title, CharSequence subtitle, int iconResId, boolean isExtraAvailable, boolean isExtraEnabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.isExtraAvailable = isExtraAvailable;
        this.isExtraEnabled = isExtraEnabled;
    }

    /**
     * Value equality over all five fields. The subtitle uses CharSequence equals, so a String and
     * a styled text with the same characters are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSettingsState)) {
            return false;
        }
        ProfileSettingsState other = (ProfileSettingsState) obj;
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.subtitle, other.subtitle)
                && this.iconResId == other.iconResId && this.isExtraAvailable == other.isExtraAvailable
                && this.isExtraEnabled == other.isExtraEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields in the same order as equals, and nulls hash to 0. Keep the two
        // methods in step when a field is added.
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + this.iconResId;
        result = result * 31 + Boolean.hashCode(this.isExtraAvailable);
        return result * 31 + Boolean.hashCode(this.isExtraEnabled);
    }

    @Override
    public final String toString() {
        return "ProfileSettingsState(title=" + this.title + ", subtitle=" + ((Object) this.subtitle) + ", iconResId=" + this.iconResId
                + ", isExtraAvailable=" + this.isExtraAvailable + ", isExtraEnabled=" + this.isExtraEnabled + ")";
    }
}
