/*
 * One click-listener class serves several profile-settings buttons, and kind picks the action.
 * Kind 0 hands a new ProfileSettingsCoroutine for the view model to CertificateChainCleaner.M.
 * Kind 1 records an analytics event and may open the premium screen. Kinds 2 and 3 ask for
 * confirmation before resetting the password or logging out. Kind 4 opens the premium screen from
 * the promo banner, and kind 5 dismisses the upgrade banner. Kind 6 opens the market link, and any
 * other value hides the cross-promo banner. Each branch first fetches the fragment's view model.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.caltarex.component.dialog.MaterialDialog;
import com.caltarex.profile.core.data.entity.ProfileUser;
import com.caltarex.purchases.core.data.PremiumEntryPoint;
import com.caltarex.resources.R;
import com.caltarex.vpn.profile.ProfileSettingsFragment;
import com.caltarex.vpn.profile.VpnProfileSettingsViewModel;

public final class ProfileSettingsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click, so one listener instance always performs the
     * same action.
     */
    public final int kind;
    public final ProfileSettingsFragment fragment;

    public ProfileSettingsClickListener(ProfileSettingsFragment profileSettingsFragment, int i) {
        this.kind = i;
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                CallbackMarker2[] callbackMarker2Arr = ProfileSettingsFragment.properties;
                VpnProfileSettingsViewModel viewModel = profileSettingsFragment.getViewModel();
                CertificateChainCleaner.M(ResultKtShortcuts.a0(viewModel), null, null, new ProfileSettingsCoroutine(viewModel, null), 3);
                return;
            case 1:
                CallbackMarker2[] callbackMarker2Arr2 = ProfileSettingsFragment.properties;
                ProfileSettingsViewModel viewModel2 = profileSettingsFragment.getViewModel();
                AnalyticsLogger_Factory getPremiumPromotionPagesUseCase = viewModel2.analyticsLogger;
                getPremiumPromotionPagesUseCase.getClass();
                EventKeys eventKeys = new EventKeys(18);
                getPremiumPromotionPagesUseCase.analytics.sendEvents(eventKeys, false);
                // The premium screen opens only for a user who is not premium and whose account is
                // verified; in every other case the click just sends the analytics event above.
                if (!viewModel2.networkMonitor.isPremium()) {
                    ProfileUser user = ((UserSessionStore) viewModel2.userSessionStore).getUser();
                    IntrinsicsShortcuts.j(user);
                    if (user.isVerified()) {
                        // requireActivity throws if the fragment is no longer attached, unlike the
                        // null check used for kind 4.
                        FragmentActivity requireActivity = profileSettingsFragment.requireActivity();
                        IntrinsicsShortcuts.l(requireActivity, "requireActivity(...)");
                        ((PremiumLauncher_Factory) viewModel2.premiumLauncher).launch(requireActivity, PremiumEntryPoint.ProfileUserStatus.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                CallbackMarker2[] callbackMarker2Arr3 = ProfileSettingsFragment.properties;
                ProfileSettingsViewModel viewModel3 = profileSettingsFragment.getViewModel();
                AnalyticsLogger_Factory getPremiumPromotionPagesUseCase2 = viewModel3.analyticsLogger;
                getPremiumPromotionPagesUseCase2.getClass();
                EventKeys dialogEventKeys = new EventKeys(17);
                getPremiumPromotionPagesUseCase2.analytics.sendEvents(dialogEventKeys, false);
                // ProfileDialogAction with mode 1 is the reset step; it runs only through the
                // dialog's negative button, never directly from the click.
                ProfileDialogAction resetPasswordAction = new ProfileDialogAction(profileSettingsFragment, 1);
                Context requireContext = profileSettingsFragment.requireContext();
                IntrinsicsShortcuts.l(requireContext, "requireContext(...)");
                MaterialDialog.Style style = MaterialDialog.Style.ACCENT;
                MaterialDialog materialDialog = new MaterialDialog(requireContext, style);
                MaterialDialog.setTitle$default(materialDialog, R.string.profile_settings_security_reset_password, null, 2);
                MaterialDialog.setMessage$default(materialDialog, R.string.profile_reset_password_message, null, null, 6);
                // The action sits on the negative button, labelled with the reset title, while the
                // positive button reads Cancel and has no listener.
                MaterialDialog.setNegativeButton$default(materialDialog, R.string.profile_settings_security_reset_password, new CallbackDispatcher(resetPasswordAction, 16), 2);
                MaterialDialog.setPositiveButton$default(materialDialog, R.string.action_cancel, null, 6);
                // The dialog is given the fragment to observe, so it follows that fragment's
                // lifecycle.
                MaterialDialog.observeLifecycle$default(materialDialog, profileSettingsFragment);
                materialDialog.show("ConfirmPasswordReset");
                return;
            case 3:
                CallbackMarker2[] callbackMarker2Arr4 = ProfileSettingsFragment.properties;
                ProfileSettingsViewModel viewModel4 = profileSettingsFragment.getViewModel();
                AnalyticsLogger_Factory getPremiumPromotionPagesUseCase3 = viewModel4.analyticsLogger;
                getPremiumPromotionPagesUseCase3.getClass();
                EventKeys dialogEventKeys2 = new EventKeys(16);
                getPremiumPromotionPagesUseCase3.analytics.sendEvents(dialogEventKeys2, false);
                ProfileDialogAction logOutAction = new ProfileDialogAction(profileSettingsFragment, 0);
                Context requireContext2 = profileSettingsFragment.requireContext();
                IntrinsicsShortcuts.l(requireContext2, "requireContext(...)");
                MaterialDialog.Style style2 = MaterialDialog.Style.ACCENT;
                MaterialDialog materialDialog2 = new MaterialDialog(requireContext2, style2);
                MaterialDialog.setTitle$default(materialDialog2, R.string.profile_settings_log_out, null, 2);
                MaterialDialog.setMessage$default(materialDialog2, R.string.profile_log_out_message, null, null, 6);
                // Same layout as the reset dialog; ProfileDialogAction mode 0 performs the
                // log-out, and only from the negative button.
                MaterialDialog.setNegativeButton$default(materialDialog2, R.string.profile_settings_log_out, new CallbackDispatcher(logOutAction, 4), 2);
                MaterialDialog.setPositiveButton$default(materialDialog2, R.string.action_cancel, null, 6);
                MaterialDialog.observeLifecycle$default(materialDialog2, profileSettingsFragment);
                materialDialog2.show("ProfileLogOut");
                return;
            case 4:
                CallbackMarker2[] callbackMarker2Arr5 = ProfileSettingsFragment.properties;
                ProfileSettingsViewModel viewModel5 = profileSettingsFragment.getViewModel();
                // getActivity returns null when the fragment is detached; the click then does
                // nothing instead of throwing.
                FragmentActivity activity = profileSettingsFragment.getActivity();
                if (activity != null) {
                    ((PremiumLauncher_Factory) viewModel5.premiumLauncher).launch(activity, PremiumEntryPoint.VpnProfilePromoBanner.INSTANCE);
                    return;
                }
                return;
            case 5:
                CallbackMarker2[] callbackMarker2Arr6 = ProfileSettingsFragment.properties;
                VpnProfileSettingsViewModel viewModel6 = profileSettingsFragment.getViewModel();
                VpnApplicationPreferences vpnPreferences = viewModel6.vpnPreferences;
                vpnPreferences.getClass();
                // Stores true in the preference behind upgradeDismissedDelegate, using the first
                // entry of bannerProperties as its property descriptor.
                VpnApplicationPreferences.upgradeDismissedDelegate.setValue(vpnPreferences, VpnApplicationPreferences.bannerProperties[0], true);
                return;
            case 6:
                CallbackMarker2[] callbackMarker2Arr7 = ProfileSettingsFragment.properties;
                ProfileSettingsViewModel viewModel7 = profileSettingsFragment.getViewModel();
                // The store link comes from app resources and is handed to UrlOpener; the view
                // model fetched just above is not used for this.
                String string = IntrinsicsShortcuts.getAppContext().getString(R.string.turbo_market_link);
                IntrinsicsShortcuts.l(string, "getString(...)");
                UrlOpener.openMarketLink(string);
                return;
            // Handles every kind outside 0 to 6, so an unexpected value hides the cross-promo
            // banner rather than failing.
            default:
                CallbackMarker2[] callbackMarker2Arr8 = ProfileSettingsFragment.properties;
                VpnProfileSettingsViewModel viewModel8 = profileSettingsFragment.getViewModel();
                VpnApplicationPreferences vpnPreferences2 = viewModel8.vpnPreferences;
                vpnPreferences2.getClass();
                // Stores true in the preference behind crossPromoBannerHiddenDelegate, using the
                // first entry of delegatedProperties as its descriptor.
                VpnApplicationPreferences.crossPromoBannerHiddenDelegate.setValue(vpnPreferences2, VpnApplicationPreferences.delegatedProperties[0], true);
                return;
        }
    }
}
