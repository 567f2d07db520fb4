package app.core;

/**
 * The main VPN screen's way to the settings (its Directions class); the one action,
 * action_vpnMainFragment_to_settingsFragment, is built where it is used.
 */
public final class SettingsNavigator {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final SettingsNavigator Companion = new SettingsNavigator();
}
