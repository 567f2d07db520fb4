/*
 * Pairs a subscription button model with its product. The constructor rejects a null model,
 * product or tier through Kotlin's parameter checks, then keeps only the model and the product.
 */
package app.core;

import com.caltarex.purchase.manager.data.SubscriptionBundleItem;
import com.caltarex.purchase.manager.data.SubscriptionButtonModel;
import com.caltarex.purchases.core.data.PremiumTier;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionButtonState {
    public final SubscriptionButtonModel buttonModel;
    public final ProductInfo product;
    public SubscriptionButtonState(SubscriptionButtonModel subscriptionButtonModel, ProductInfo subscriptionProduct, SubscriptionBundleItem item, PremiumTier tier) {
        Intrinsics.checkNotNullParameter(subscriptionButtonModel, "subscriptionButtonModel");
        Intrinsics.checkNotNullParameter(subscriptionProduct, "subscriptionProduct");
        Intrinsics.checkNotNullParameter(tier, "tier");
        buttonModel = subscriptionButtonModel;
        product = subscriptionProduct;
    }

}
