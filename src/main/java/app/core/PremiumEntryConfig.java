/*
 * Maps an entry-point kind to a fixed analytics string. getAnalyticsName returns the same string
 * as getValue, and toString shows only the kind.
 */
package app.core;

/**
 * Analytics names of premium entry points, with kind picking the entry point.
 */
public final class PremiumEntryConfig implements EntryPoint {
    public final int kind;

    public PremiumEntryConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public String getValue() {
        switch (this.kind) {
            case 0:
                return "premiumAppIcon";
            case 1:
                return "vpnBasicProfileDialog";
            case 2:
                return "profileSettingsThemesBadge";
            case 3:
                return "premiumRenewal";
            case 4:
                return "shortcutTryPremiumVPN";
            case 5:
                return "topChatBanner";
            case 6:
                return "vpnConnectButton";
            case 7:
                return "vpnServersListPremiumServerCountry";
            case 8:
                return "zip";
            default:
                // Kinds outside 0 to 8, such as 9, have no name and throw only when their value is
                // asked for, not when they are constructed.
                throw new IllegalStateException("PremiumEntryConfig kind " + this.kind + " has no analytics value");
        }
    }

    @Override
    public String getAnalyticsName() {
        // Analytics uses exactly the value string, with no extra prefix or formatting.
        return getValue();
    }

    @Override
    public String toString() {
        return "PremiumEntryConfig(" + this.kind + ")";
    }
}
