package app.core;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.caltarex.vpn.subscription.BuySubscriptionFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The paywall's screen state, by kind. Kind 0 (products, purchase state, prices): progress while
 * loading, the error with its retry button after a failure, else the subscribe button with the
 * offered plan and its price, and the restore control. Kind 1 (signed in or not): a sign-in may
 * bring a subscription bought elsewhere, so the purchases are asked for again. Kind 2 (one-off
 * events): a failed purchase flow shows an error; a cancelled or successful one needs nothing here.
 */
public final class UiHandler implements FlowCollector {
    public final BuySubscriptionFragment fragment;
    public final int kind;

    /**
     * kind picks the branch in emit; any kind other than 0 or 1 is treated as one-off result
     * codes.
     */
    public UiHandler(BuySubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // With no view there is nothing to draw on, so the value is dropped rather than kept for
        // later.
        if (fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                render(value);
                break;
            case 1:
                // A null or non-Boolean value counts as signed out, so nothing is reloaded.
                if (Boolean.TRUE.equals(value)) {
                    fragment.getViewModel().subscriptionsManager.loadPurchases();
                }
                break;
            default:
                if (value instanceof Integer) {
                    int code = (Integer) value;
                    // Values that are not Integer are ignored; of the codes, only OK and
                    // USER_CANCELED stay silent.
                    if (code != BillingClient.BillingResponseCode.OK && code != BillingClient.BillingResponseCode.USER_CANCELED) {
                        FragmentExtensionsKt.showToast(fragment, com.caltarex.vpn.R.string.error_something_wrong_try_again);
                    }
                }
        }
        return Unit.INSTANCE;
    }

    private void render(Object value) {
        // Anything but an array renders as three nulls, which shows the loading state.
        Object[] values = value instanceof Object[] ? (Object[]) value : new Object[3];
        SubscriptionsManager.Products products = values[0] instanceof SubscriptionsManager.Products
                ? (SubscriptionsManager.Products) values[0] : SubscriptionsManager.Products.LOADING;
        FragmentBuySubscriptionBinding binding = fragment.getBinding();
        // An empty list with no error, while not loading, hides progress, error and button alike.
        boolean loaded = !products.loading && !products.error && !products.items.isEmpty();
        binding.progress.setVisibility(products.loading ? View.VISIBLE : View.GONE);
        binding.errorContainer.setVisibility(products.error ? View.VISIBLE : View.GONE);
        binding.subscribeButton.setVisibility(loaded ? View.VISIBLE : View.GONE);
        // Restoring, like buying, needs the store: the footer's restore control opens the
        // restore sheet once the offers are there.
        binding.premiumFooter.setRestoreButtonVisible(loaded);
        if (loaded) {
            // Only the first product is offered, in the order the manager listed them.
            SubscriptionsManager.Product product = products.items.get(0);
            binding.subscribeButton.setTitle(product.title);
            binding.subscribeButton.setSubtitle(product.formattedPrice);
            binding.premiumFooter.setRestoreButtonClickListener(new ClickListener(fragment, 3));
        }
    }
}
