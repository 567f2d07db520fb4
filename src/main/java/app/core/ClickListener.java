package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import com.caltarex.profile.auth.presentation.fragment.LoginFragment;
import com.caltarex.vpn.subscription.BuySubscriptionFragment;
import com.caltarex.vpn.subscription.RestoreSubscriptionBottomSheet;

import kotlin.Unit;

/**
 * Clicks of the paywall, by kind: 0 loads the products again after an error, 1 opens the store's
 * page of the user's subscriptions, 2 starts buying the offered plan, 3 (the footer's restore
 * control) opens the restore sheet, whose restore asks the store and whose login item is the
 * paywall's login action: it leaves the paywall for the profile login, which shows the premium
 * status once logged in (ProfileEntryPoint.VPN_APP_BUY_SUBSCRIPTION_SCREEN).
 */
public final class ClickListener implements View.OnClickListener {
    public final BuySubscriptionFragment fragment;
    public final int kind;

    public ClickListener(BuySubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The manager is read on every click, so the view model's current manager is used.
        SubscriptionsManager manager = fragment.getViewModel().subscriptionsManager;
        switch (this.kind) {
            case 0:
                manager.refresh();
                return;
            case 1: {
                // The package parameter points the store page at this app's subscriptions.
                Uri page = Uri.parse("https://play.google.com/store/account/subscriptions?package="
                        + fragment.requireContext().getPackageName());
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, page));
                } catch (android.content.ActivityNotFoundException e) {
                    // With no app to open the page, the click does nothing beyond logging.
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                RestoreSubscriptionBottomSheet sheet = new RestoreSubscriptionBottomSheet();
                sheet.restoreListener = new RestoreListener() {
                    @Override
                    public Object invoke() {
                        // Restore goes through the shared products view model, not this paywall's
                        // manager.
                        PremiumProductsViewModel.instance.restore();
                        return Unit.INSTANCE;
                    }
                };
                sheet.loginListener = new LoginListener() {
                    @Override
                    public Object invoke() {
                        NavController navController = CoroutineLaunchersKt.findNavController(fragment);
                        // The paywall is popped first so that finishing login does not return to
                        // it.
                        navController.popBackStack();
                        AnimationUtils.navigateSafely(navController, ProfileNavDirections.Companion.actionGlobalNavGraphProfileLogin(
                                false, LoginFragment.SuccessfulLoginAction.SHOW_PREMIUM_STATUS_FOR_VPN));
                        return Unit.INSTANCE;
                    }
                };
                // The tag names the sheet in the child fragment manager.
                sheet.show(fragment.getChildFragmentManager(), "RestoreSubscriptionBottomSheet");
                return;
            }
            // Any kind other than 0, 1 and 3 starts a purchase.
            default: {
                // With an empty product list, the click does nothing.
                SubscriptionsManager.Products products = (SubscriptionsManager.Products) manager.productsFlow.getValue();
                // The button is shown only with loaded products; the first plan is the offered one.
                if (!products.items.isEmpty()) {
                    manager.launchPurchase(fragment.requireActivity(), products.items.get(0));
                }
            }
        }
    }
}
