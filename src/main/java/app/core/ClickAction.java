package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltarex.vpn.subscription.BuySubscriptionFragment;

import kotlin.Unit;

/**
 * Actions of the paywall, by kind: 0 supplies the view model factory (the view model gets the
 * entry point from the screen's arguments), 1 opens the Terms of Use, 2 the Privacy Policy.
 */
public final class ClickAction implements Computation, ViewModelProvider.Factory {
    public final BuySubscriptionFragment fragment;
    public final int kind;

    public ClickAction(BuySubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 acts as its own factory, and create builds the view model.
                return this;
            case 1:
                openPage(com.caltarex.vpn.R.string.terms_url);
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 opens the Privacy Policy.
            default:
                openPage(com.caltarex.vpn.R.string.privacy_url);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final ViewModel create(Class<?> modelClass) {
        // The arguments are read when the view model is created, so the fragment must have them by
        // then.
        BuySubscriptionFragmentArgs args = (BuySubscriptionFragmentArgs) fragment.restoreViewModelDelegate.getValue();
        return new VpnPremiumViewModel(args.entryPoint);
    }

    private void openPage(int urlRes) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(urlRes)));
        try {
            fragment.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // No browser: the link does nothing.
            e.printStackTrace();
        }
    }
}
