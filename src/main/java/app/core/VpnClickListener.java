package app.core;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.caltarex.vpn.main.VpnFragment;

/**
 * Taps on the VPN main screen, picked by kind: 0 and 1 (toolbar and location) navigate, 2
 * connects (or offers premium), 3 disconnects, any other kind opens the settings.
 */
public final class VpnClickListener implements View.OnClickListener {
    public final VpnFragment fragment;
    public final int kind;

    public VpnClickListener(VpnFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VpnViewModel viewModel = this.fragment.getViewModel();
        NavController navController = CoroutineLaunchersKt.findNavController(this.fragment);
        switch (this.kind) {
            case 0:
            case 1:
                viewModel.handleNavigationClick(navController);
                return;
            case 2: {
                FragmentActivity activity = this.fragment.getActivity();
                // Connecting needs an AppCompatActivity; for any other host the tap does nothing.
                if (!(activity instanceof AppCompatActivity)) {
                    return;
                }
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                // Registered before the paywall opens, so a purchase made there connects at once.
                this.fragment.getParentFragmentManager().setFragmentResultListener("request_buy_subscription", this.fragment, (result, requestKey) -> {
                    if (result.getBoolean("result_is_purchased")) {
                        viewModel.connect(appCompatActivity);
                    }
                });
                viewModel.connectOrOfferPremium(appCompatActivity, navController);
                return;
            }
            case 3:
                viewModel.disconnect();
                return;
            default:
                viewModel.openSettings(navController);
        }
    }
}
