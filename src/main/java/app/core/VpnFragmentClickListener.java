/*
 * One click listener class serves several buttons of the VPN main screen, chosen by the
 * clickAction code given when it is built. Codes 0 and 1 pass the fragment's NavController to the
 * view model's navigation handler. Code 2 logs an event, then connects the VPN for premium users
 * or opens the purchase flow otherwise. Code 3 logs a disconnect, asks the VPN service to
 * disconnect and shows a disconnecting, loading state. Any other code logs an event and navigates
 * to settings.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.caltarex.purchases.core.data.PremiumEntryPoint;
import com.caltarex.resources.R;
import com.caltarex.vpn.main.VpnConnectButtonState;
import com.caltarex.vpn.main.VpnFragment;

public final class VpnFragmentClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 have their own branches; any other value falls to the settings branch.
     */
    public final int clickAction;
    public final VpnFragment fragment;

    public VpnFragmentClickListener(VpnFragment vpnFragment, int i) {
        this.clickAction = i;
        this.fragment = vpnFragment;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity;
        switch (this.clickAction) {
            case 0:
                CallbackMarker2[] kPropertyArr = VpnFragment.delegatedProperties;
                this.fragment.getViewModel().handleNavigationClick(CoroutineLaunchersKt.findNavController(this.fragment));
                break;
            case 1:
                CallbackMarker2[] kPropertyArr2 = VpnFragment.delegatedProperties;
                this.fragment.getViewModel().handleNavigationClick(CoroutineLaunchersKt.findNavController(this.fragment));
                break;
            case 2:
                CallbackMarker2[] kPropertyArr3 = VpnFragment.delegatedProperties;
                final VpnViewModel viewModel = this.fragment.getViewModel();
                VpnFragment vpnFragment = this.fragment;
                FragmentActivity activity = vpnFragment.getActivity();
                // Connecting needs an AppCompatActivity. If the fragment's activity is null or of
                // another type, code 2 does nothing at all, not even logging.
                if (activity instanceof AppCompatActivity) {
                    appCompatActivity = (AppCompatActivity) activity;
                } else {
                    appCompatActivity = null;
                }
                final AppCompatActivity appCompatActivity2 = appCompatActivity;
                if (appCompatActivity2 != null) {
                    AnalyticsLogger analyticsLogger = viewModel.analyticsLogger;
                    analyticsLogger.getClass();
                    OptionalAdapter event = new OptionalAdapter(new IndexedScreenEventSource(12), 28);
                    analyticsLogger.analytics.log(event, false);
                    // Premium users connect at once, with "vpnAppMainScreenButton" given as the
                    // source.
                    if (viewModel.premiumChecker.isPremium()) {
                        viewModel.vpnServiceHolder.getClass();
                        VpnServiceHolder.getInstance().connect(appCompatActivity2, "vpnAppMainScreenButton");
                        break;
                    } else {
                        PurchaseResultListener purchaseResultHandler = new PurchaseResultListener(viewModel, appCompatActivity2);
                        // The listener is registered before the purchase screen is launched, so a
                        // result under "request_buy_subscription" reaches PurchaseResultListener,
                        // tied to the fragment's lifecycle. The lambda swaps the arguments into
                        // invoke(requestKey, bundle).
                        vpnFragment.getParentFragmentManager().setFragmentResultListener("request_buy_subscription", vpnFragment, (bundle, requestKey) -> purchaseResultHandler.invoke(requestKey, bundle));
                        PremiumEntryPoint.VpnConnectButton entryPoint = PremiumEntryPoint.VpnConnectButton.INSTANCE;
                        ((PremiumLauncher_Factory) viewModel.premiumLauncher).launch(appCompatActivity2, entryPoint);
                        break;
                    }
                }
                break;
            case 3:
                CallbackMarker2[] kPropertyArr4 = VpnFragment.delegatedProperties;
                final VpnViewModel viewModel2 = this.fragment.getViewModel();
                AnalyticsLogger analyticsLogger2 = viewModel2.analyticsLogger;
                analyticsLogger2.getClass();
                ActionSource disconnectEvent = new ActionSource(14);
                analyticsLogger2.analytics.log(disconnectEvent, false);
                viewModel2.vpnServiceHolder.getClass();
                // The status text and button state are set right after the disconnect request,
                // without waiting for the service to confirm.
                VpnServiceHolder.getInstance().disconnect(true);
                IndeterminateState indeterminateState = new IndeterminateState(R.string.vpn_status_disconnecting);
                viewModel2.connectionStatus.setValue(indeterminateState);
                viewModel2.buttonState.setValue(VpnConnectButtonState.LOADING);
                break;
            default:
                CallbackMarker2[] kPropertyArr5 = VpnFragment.delegatedProperties;
                final VpnViewModel viewModel3 = this.fragment.getViewModel();
                NavController navController = CoroutineLaunchersKt.findNavController(this.fragment);
                Intrinsics.checkNotNullParameter(navController, "navController");
                AnalyticsLogger analyticsLogger3 = viewModel3.analyticsLogger;
                analyticsLogger3.getClass();
                EventKeys settingsEvent = new EventKeys(25);
                analyticsLogger3.analytics.log(settingsEvent, false);
                viewModel3.navigator.getClass();
                SettingsNavigator.Companion.getClass();
                // Navigation goes through navigateSafely with the main-to-settings action.
                AnimationUtils.navigateSafely(navController, new ActionOnlyNavDirections(com.caltarex.vpn.R.id.action_vpnMainFragment_to_settingsFragment));
                break;
        }
    }
}
