/*
 * Translates a PremiumEntryPoint subtype into an EntryPoint value. toPromoConfig is a chain of
 * instanceof tests, and a match does one of three things. It builds one of several EntryPoint
 * classes from a fixed integer code, or it copies a carried value into a ValueEntryPoint, or it
 * yields null for three subtypes. An input matching no branch throws. toAnalyticsEntryPoint is a
 * separate instance method that shares no state with the static mapper.
 */
package app.core;

import com.caltarex.purchases.core.data.PremiumEntryPoint;

public final class PremiumEntryPointMapper {
    /**
     * Callers must handle a null result. Distinct inputs can give equal results:
     * PremiumSettingsItem and VpnPremiumSettingsItem both give ProfileEventKeys(4), and both
     * SettingsAIModelSelection variants give TrackingEvent(29). A result therefore cannot be
     * traced back to one source.
     */
    public static EntryPoint toPromoConfig(PremiumEntryPoint premiumEntryPoint) {
        EntryPoint entryPoint;
        NullChecks.checkNotNullParameter(premiumEntryPoint, "premiumEntryPoint");
        // Branches are tested top to bottom and the first match wins. A subtype extending a class
        // already listed must go above that class's branch, or it takes the earlier branch. The
        // number alone does not identify a result, only class plus number: 29, for example,
        // appears with UrlCodec, TrackingEvent and ProviderFactory.
        if (premiumEntryPoint instanceof PremiumEntryPoint.AppStartAIOfferPromo) {
            entryPoint = new ProfileEventKeys(1);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.AppStartPromo) {
            entryPoint = new UrlCodec(26);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.Onboarding) {
            entryPoint = new UrlCodec(29);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.PremiumSettingsItem) {
            entryPoint = new ProfileEventKeys(4);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.PremiumTheme) {
            entryPoint = new Extra(1);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.PremiumVpnShortcut) {
            entryPoint = new PremiumEntryConfig(4);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.PrivacyReport) {
            entryPoint = new TrackingEvent(27);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.ProfileFilesBadge) {
            entryPoint = new ProfileEventKeys(2);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.ProfileUserStatus) {
            entryPoint = new ProfileEventKeys(3);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.ProfileVpnBadge) {
            entryPoint = new Extra(3);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.Renewal) {
            entryPoint = new PremiumEntryConfig(3);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.SettingsAIModelSelection) {
            entryPoint = new TrackingEvent(29);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.SettingsDownloadThreads) {
            entryPoint = new ProviderFactory(28);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.SettingsPremiumAppIcon) {
            entryPoint = new PremiumEntryConfig(0);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.SettingsSimultaneousDownloads) {
            entryPoint = new ProfileEventKeys(0);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.SettingsWfsSwitch) {
            entryPoint = new Extra(8);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.SpeedDialHeaderGift) {
            entryPoint = new Extra(5);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.StartPageMenu) {
            entryPoint = new ProviderFactory(27);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.SystemDownloadsFolder) {
            entryPoint = new ProviderFactory(29);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnAutoStart) {
            entryPoint = new ProfileEventKeys(6);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnAutoStartShortcut) {
            entryPoint = new Extra(4);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnBottomSheetPremiumServerCountry) {
            entryPoint = new Extra(6);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnPhoneWide) {
            entryPoint = new ProfileEventKeys(7);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnPromoDialog) {
            entryPoint = new Extra(0);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnServersListPremiumServerCountry) {
            entryPoint = new PremiumEntryConfig(7);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.WfsShortcut) {
            entryPoint = new ProfileEventKeys(5);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.Zip) {
            entryPoint = new PremiumEntryConfig(8);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.ProfileThemesBadge) {
            entryPoint = new PremiumEntryConfig(2);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.ProfileAIBadge) {
            entryPoint = new Extra(2);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnConnectButton) {
            entryPoint = new PremiumEntryConfig(6);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnProfilePromoBanner) {
            entryPoint = new Extra(7);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnPremiumSettingsItem) {
            entryPoint = new ProfileEventKeys(4);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.VpnBasicProfileDialog) {
            entryPoint = new PremiumEntryConfig(1);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.Push) {
            // The four value-carrying subtypes pass their payload through with a per-kind code:
            // Push 17, Tile 18, DeepLink 15, LocalOfferNotification 16.
            entryPoint = new ValueEntryPoint(((PremiumEntryPoint.Push) premiumEntryPoint).pushValue, 17);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.Tile) {
            entryPoint = new ValueEntryPoint(((PremiumEntryPoint.Tile) premiumEntryPoint).tileValue, 18);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.DeepLink) {
            entryPoint = new ValueEntryPoint(((PremiumEntryPoint.DeepLink) premiumEntryPoint).linkValue, 15);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.LocalOfferNotification) {
            entryPoint = new ValueEntryPoint(((PremiumEntryPoint.LocalOfferNotification) premiumEntryPoint).notificationValue, 16);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.PremiumPlusEntryPoint.SettingsAIModelSelection) {
            // This nested PremiumPlusEntryPoint variant is its own branch but yields the same
            // TrackingEvent(29) as the top-level SettingsAIModelSelection.
            entryPoint = new TrackingEvent(29);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.PremiumPlusEntryPoint.ChatTopBanner) {
            entryPoint = new PremiumEntryConfig(5);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.PremiumPlusEntryPoint.LimitExceededMessageUpgradeButton) {
            entryPoint = new UrlCodec(27);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.PremiumPlusEntryPoint.WelcomeMessageUpgradeButton) {
            entryPoint = new ProfileEventKeys(8);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.DownloadsToolbarBoostButton) {
            entryPoint = new UrlCodec(28);
        } else if (premiumEntryPoint instanceof PremiumEntryPoint.DownloadBottomSheetBoostButton) {
            entryPoint = new TrackingEvent(28);
        } else if ((premiumEntryPoint instanceof PremiumEntryPoint.ChurnPrevention) || (premiumEntryPoint instanceof PremiumEntryPoint.MenuFallbackBanner) || (premiumEntryPoint instanceof PremiumEntryPoint.Unknown)) {
            entryPoint = null;
        } else {
            // Any subtype not listed above fails here rather than returning null, so each new
            // PremiumEntryPoint subtype needs its own branch in this chain.
            throw new CancellationException2();
        }
        return entryPoint;
    }

    /**
     * The premium entry point property of the analytics user properties (type 12), from the
     * entry point recorded with the latest purchase; empty reads as none.
     */
    public TextStatistic toAnalyticsEntryPoint(String recordedEntryPoint) {
        return new TextStatistic(recordedEntryPoint, 12);
    }
}
