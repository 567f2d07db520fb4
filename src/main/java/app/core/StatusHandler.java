package app.core;

import android.os.Bundle;
import android.view.View;

import com.caltarex.vpn.subscription.BuySubscriptionFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Premium status on the paywall, by kind. Kind 0 (the premium flag): once the user owns a
 * subscription the screen tells its caller the purchase went through and closes. Kind 1 (the owned
 * plans): the status block shows the owned plan, or hides while there is none.
 */
public final class StatusHandler implements FlowCollector {
    public final BuySubscriptionFragment fragment;
    public final int kind;

    public StatusHandler(BuySubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values that arrive after the view is gone have nothing to update.
        if (fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            // Only true closes the screen; false, null or any other value leaves it as it is.
            if (Boolean.TRUE.equals(value)) {
                Bundle result = new Bundle();
                result.putBoolean(BuySubscriptionFragment.RESULT_KEY_IS_PURCHASED, true);
                fragment.getParentFragmentManager().setFragmentResult(BuySubscriptionFragment.REQUEST_KEY_BUY_SUBSCRIPTION, result);
                CoroutineLaunchersKt.findNavController(fragment).navigateUp();
            }
            return Unit.INSTANCE;
        }
        // Anything that is not a list counts as no owned plans, which hides the status block.
        List owned = value instanceof List ? (List) value : java.util.Collections.emptyList();
        FragmentBuySubscriptionBinding binding = fragment.getBinding();
        binding.statusContainer.setVisibility(owned.isEmpty() ? View.GONE : View.VISIBLE);
        if (!owned.isEmpty()) {
            // Only the first owned plan is shown, and its id stays as the text when no product
            // matches it.
            String productId = String.valueOf(owned.get(0));
            String plan = productId;
            SubscriptionsManager.Products products = (SubscriptionsManager.Products) fragment.getViewModel().subscriptionsManager.productsFlow.getValue();
            // When several products share the id, the last match wins.
            for (SubscriptionsManager.Product product : products.items) {
                if (product.productId.equals(productId)) {
                    plan = product.title;
                }
            }
            binding.statusSubtitle.setText(plan);
        }
        return Unit.INSTANCE;
    }
}
