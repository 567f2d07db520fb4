package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the paywall's view (FragmentBuySubscriptionBinding.bind), for the binding delegate.
 */
public final class ViewBinder implements Function1<View, FragmentBuySubscriptionBinding> {
    public static final ViewBinder INSTANCE = new ViewBinder();

    private ViewBinder() {
    }

    @Override
    public final FragmentBuySubscriptionBinding invoke(View view) {
        return FragmentBuySubscriptionBinding.bind(view);
    }
}
