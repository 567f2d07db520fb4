package app.core;

import com.caltarex.component.view.FadingEdgeScrollView;
import com.caltarex.vpn.subscription.BuySubscriptionFragment;

/**
 * Paywall work that needs the first layout done. Kind 2 keeps the bottom fading edge only when
 * the content is taller than the screen, so a list that fits is not faded.
 */
public final class PostRunnable implements Runnable {
    public final BuySubscriptionFragment fragment;
    public final int kind;

    public PostRunnable(BuySubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Posted work can run after the fragment's view is gone. Without a view there is no
        // binding to read.
        if (fragment.getView() == null) {
            return;
        }
        FadingEdgeScrollView scroll = fragment.getBinding().contentScrollView;
        // canScrollVertically(1) is true only while content remains below, i.e. the content is
        // taller than the viewport.
        scroll.setVerticalFadingEdgeEnabled(scroll.canScrollVertically(1));
    }
}
