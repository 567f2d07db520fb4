/*
 * Describes the protected connection status for display. It carries an IP text and an optional
 * country icon, plus a status string resource and theme attribute ids for fill and text color that
 * are the same in every instance. Because those fixed values never differ, equality and hashing
 * use only ip and countryIcon.
 */
package app.core;

import com.caltarex.resources.R;

public final class ProtectedState extends IndeterminateBase {

    public final String ip;
    public final Integer countryIcon;
    public final int titleRes;
    public final int fillColor;
    public final int textColor;

    public ProtectedState(String ip, Integer countryIcon) {
        this.ip = ip;
        this.countryIcon = countryIcon;
        this.titleRes = R.string.vpn_status_protected;
        // These are theme attribute ids, not color values; getBackgroundColor and getTextColor
        // return the ids themselves.
        this.textColor = com.caltarex.component.R.attr.textColorOnAccent;
        this.fillColor = com.caltarex.component.R.attr.fillColorPositivePrimary;
    }

    @Override
    public final Integer getIconRes() {
        return this.countryIcon;
    }

    @Override
    public final String getIpText() {
        return this.ip;
    }

    @Override
    public final int getBackgroundColor() {
        return this.fillColor;
    }

    @Override
    public final int getStatusText() {
        return this.titleRes;
    }

    @Override
    public final int getTextColor() {
        return this.textColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProtectedState)) return false;
        ProtectedState that = (ProtectedState) other;
        if (!IntrinsicsShortcuts.e(this.ip, that.ip)) return false;
        return IntrinsicsShortcuts.e(this.countryIcon, that.countryIcon);
    }

    @Override
    public final int hashCode() {
        int result = this.ip.hashCode();
        int numHash = this.countryIcon != null ? this.countryIcon.hashCode() : 0;
        // Example: a null countryIcon adds 0, giving ip.hashCode() * 31; ip must be non-null here,
        // since its hashCode is called directly.
        return (result * 31) + numHash;
    }

    @Override
    public final String toString() {
        return "Protected(ip=" + this.ip + ", countryIcon=" + this.countryIcon + ")";
    }
}
