package app.core;

import android.view.View;

import androidx.navigation.NavController;

import com.caltarex.purchases.core.data.PremiumEntryPoint;
import com.caltarex.vpn.ActionGlobalBuySubscriptionFragment;
import com.caltarex.vpn.ActionGlobalProfileSettingsFragment;
import com.caltarex.vpn.R;
import com.caltarex.vpn.settings.SettingsFragment;

/**
 * What a row of the settings hub opens; index is the row as SettingsFragment wires it:
 * 0 upgrade (paywall), 1 location (server list), 2 privacy, 3 sharing, 4 help, 5 feedback,
 * 6 about, 7 account (profile settings), 8 share.
 */
public final class SettingsClickHandler implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int index;

    public SettingsClickHandler(SettingsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = CoroutineLaunchersKt.findNavController(this.fragment);
        // The index must match the wiring in SettingsFragment. Any unlisted index does nothing.
        switch (this.index) {
            case 0:
                // The entry point tells the paywall it was opened from the settings row.
                AnimationUtils.navigateSafely(navController, new ActionGlobalBuySubscriptionFragment(PremiumEntryPoint.PremiumSettingsItem.INSTANCE));
                return;
            case 1:
                // ActionOnlyNavDirections carries an action id with no arguments; location,
                // privacy and feedback need none.
                AnimationUtils.navigateSafely(navController, new ActionOnlyNavDirections(R.id.action_settingsFragment_to_selectVpnServerFragment));
                return;
            case 2:
                AnimationUtils.navigateSafely(navController, new ActionOnlyNavDirections(R.id.action_settingsFragment_to_privacySettingsFragment));
                return;
            case 5:
                AnimationUtils.navigateSafely(navController, new ActionOnlyNavDirections(R.id.action_settingsFragment_to_feedbackFragment));
                return;
            case 7:
                // Signed out, the account row opens the sign-up and login screens (Welcome); a
                // completed sign-in goes on to the profile screen.
                if (UserSessionStore.INSTANCE.currentUser() == null) {
                    // This uses plain navigate into the signup graph, not navigateSafely.
                    navController.navigate(com.caltarex.profile.auth.R.id.nav_graph_profile_signup);
                    return;
                }
                // No extra action: the profile screen opens as it is.
                AnimationUtils.navigateSafely(navController, new ActionGlobalProfileSettingsFragment(null));
                return;
            default:
                // Sharing (3), help (4), about (6) and share (8): the code names no screen, URL or
                // text for these rows, so a tap leaves the hub as it is.
                return;
        }
    }
}
