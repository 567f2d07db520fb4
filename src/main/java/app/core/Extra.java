/*
 * Every answer comes from a switch on kind, and a kind outside that switch throws
 * IllegalStateException rather than falling back to a default. So a value kind used as an event,
 * or an event kind used as a value, fails at once.
 */
package app.core;

import java.util.Map;

/**
 * One class for several analytics values, with kind picking the value: premium entry points
 * (0-8), reasons a premium status was lost (9-11) and the profile screens' shown events (16, 19).
 */
public final class Extra implements EntryPoint, AnalyticsValue, AnalyticsEvent {
    public final int kind;

    public Extra(int kind) {
        this.kind = kind;
    }

    @Override
    public String getValue() {
        // For example, kind 4 returns "shortcutAutoStartVPN", while any kind other than 0 to 11,
        // such as 16, reaches the default and throws.
        switch (this.kind) {
            case 0:
                return "popupVpnCountryEasily";
            case 1:
                return "premiumTheme";
            case 2:
                return "profileSettingsAIBadge";
            case 3:
                return "profileSettingsVpnBadge";
            case 4:
                return "shortcutAutoStartVPN";
            case 5:
                return "speedDialHeaderGift";
            case 6:
                return "vpnBottomSheetPremiumServerCountry";
            case 7:
                return "vpnProfileSettingsBanner";
            case 8:
                return "settingsWfsSwitch";
            case 9:
                return "churnPreventionPremiumEnded";
            case 10:
                return "profilePremiumEnded";
            case 11:
                return "trialEnded";
            default:
                throw new IllegalStateException("Extra kind " + this.kind + " has no analytics value");
        }
    }

    @Override
    public String getAnalyticsName() {
        // Returns the same string as getValue, so it throws for the same kinds.
        return getValue();
    }

    // Only the screen kinds are posted as events of their own.
    @Override
    public String getEventName() {
        switch (this.kind) {
            case 16:
                return "ProfileUpdateEmailScreenShown";
            case 19:
                return "ProfileWelcomeScreenShown";
            default:
                throw new IllegalStateException("Extra kind " + this.kind + " is not an event");
        }
    }

    @Override
    public Map getParams() {
        // No parameters are attached; null is returned rather than an empty map.
        return null;
    }

    @Override
    public String toString() {
        return "Extra(" + this.kind + ")";
    }
}
