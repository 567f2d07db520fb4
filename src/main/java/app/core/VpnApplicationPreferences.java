package app.core;

/**
 * Preferences of the VPN app screens: whether the browser cross-promo banner was hidden, and the
 * VPN privacy policy request (when it was accepted, and whether it was shown and accepted, which
 * stops the main screen from asking again).
 */
public final class VpnApplicationPreferences {
    public static final VpnApplicationPreferences INSTANCE = new VpnApplicationPreferences();

    /**
     * Order matters: the delegates read index 0 as banner hidden, 1 as accepted at, and 2 as
     * request shown.
     */
    public static final CallbackMarker2[] delegatedProperties = {
            new PropertyReference(VpnApplicationPreferences.class, "isCrossPromoBannerHidden", "isCrossPromoBannerHidden()Z"),
            new PropertyReference(VpnApplicationPreferences.class, "requestAcceptedAt", "getRequestAcceptedAt()J"),
            new PropertyReference(VpnApplicationPreferences.class, "requestShown", "getRequestShown()Z")};

    public static final PreferenceDelegate crossPromoBannerHiddenDelegate = PreferenceStore.preference("vpn_cross_promo_banner_hidden", false);
    /**
     * Stays 0 until the policy is accepted, then holds wall-clock ms.
     */
    public static final PreferenceDelegate requestAcceptedAtDelegate = PreferenceStore.preference("vpn_privacy_policy_accepted_at", 0L);
    public static final PreferenceDelegate requestShownDelegate = PreferenceStore.preference("vpn_privacy_policy_request_shown", false);

    private VpnApplicationPreferences() {
    }

    // Accepting the privacy policy ends the request: the time is kept and the dialog not shown again.
    public final void acceptRequest() {
        requestAcceptedAtDelegate.setValue(this, delegatedProperties[1], System.currentTimeMillis());
        requestShownDelegate.setValue(this, delegatedProperties[2], true);
    }

    // The profile screen's banners, once closed, stay closed (VpnBannerMapper reads these); the
    // browser banner's is the cross promo hidden flag.
    public static final CallbackMarker2[] bannerProperties = {
            new PropertyReference(VpnApplicationPreferences.class, "upgradeDismissed", "getUpgradeDismissed()Z")};
    /**
     * Defaults to false, so the upgrade banner shows until it is dismissed once.
     */
    public static final PreferenceDelegate upgradeDismissedDelegate = PreferenceStore.preference("vpn_profile_upgrade_banner_dismissed", false);

    public final boolean getUpgradeDismissed() {
        // The cast unboxes the value, so the delegate must hold a Boolean.
        return (Boolean) upgradeDismissedDelegate.getValue(this, bannerProperties[0]);
    }

    /**
     * This uses the same delegate as the cross promo flag, so hiding either one hides both.
     */
    public final boolean getAlohaBrowserDismissed() {
        return (Boolean) crossPromoBannerHiddenDelegate.getValue(this, delegatedProperties[0]);
    }
}
