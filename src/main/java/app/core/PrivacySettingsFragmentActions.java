package app.core;

import com.caltarex.vpn.settings.PrivacySettingsFragment;

/**
 * Events of the privacy settings screen (see ScreenActions): the opt-out row (kind 13) opts the
 * user out.
 */
public final class PrivacySettingsFragmentActions {
    private PrivacySettingsFragmentActions() {
    }

    public static boolean onClick(Object owner, int kind, Object view) {
        if (kind != 13) {
            return false;
        }
        ((PrivacySettingsFragment) owner).getViewModel().optOut();
        return true;
    }
}
