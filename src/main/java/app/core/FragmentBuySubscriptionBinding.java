/*
 * Holds the paywall's views so the screen reaches them through fields. bind walks a fixed list of
 * ids under the given root and stops at the first id it cannot find. Otherwise it builds the
 * binding by casting each found view in list order. The constructor only stores what it is given,
 * and every field is final, so a binding never changes after it is built.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltarex.component.button.TwoLinesButton;
import com.caltarex.component.view.FadingEdgeScrollView;
import com.caltarex.component.view.PremiumFooterView;
import com.caltarex.vpn.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the paywall (layout fragment_buy_subscription).
 */
public final class FragmentBuySubscriptionBinding {
    /**
     * The view bind was given, kept as passed; bind does not check its type.
     */
    public final View root;
    public final FadingEdgeScrollView contentScrollView;
    public final ImageView directionalImage;
    public final ImageView optionalDirectionalImage;
    public final RecyclerView recyclerAdvantages;
    public final LinearLayout statusContainer;
    public final TextView statusSubtitle;
    public final ProgressBar progress;
    public final LinearLayout errorContainer;
    public final MaterialButton buttonLoadError;
    public final TwoLinesButton subscribeButton;
    public final PremiumFooterView premiumFooter;

    /**
     * Takes views already found and cast, and checks none of them, so a caller other than bind
     * must pass non-null views of the right kinds.
     */
    public FragmentBuySubscriptionBinding(View root, FadingEdgeScrollView contentScrollView, ImageView directionalImage,
            ImageView optionalDirectionalImage, RecyclerView recyclerAdvantages, LinearLayout statusContainer,
            TextView statusSubtitle, ProgressBar progress, LinearLayout errorContainer, MaterialButton buttonLoadError,
            TwoLinesButton subscribeButton, PremiumFooterView premiumFooter) {
        this.root = root;
        this.contentScrollView = contentScrollView;
        this.directionalImage = directionalImage;
        this.optionalDirectionalImage = optionalDirectionalImage;
        this.recyclerAdvantages = recyclerAdvantages;
        this.statusContainer = statusContainer;
        this.statusSubtitle = statusSubtitle;
        this.progress = progress;
        this.errorContainer = errorContainer;
        this.buttonLoadError = buttonLoadError;
        this.subscribeButton = subscribeButton;
        this.premiumFooter = premiumFooter;
    }

    // Throws naming the first view the layout lacks.
    public static FragmentBuySubscriptionBinding bind(View root) {
        // The order of these ids is the constructor's argument order: views[i] is cast to the type
        // of the matching parameter, e.g. R.id.premiumFooter sits at index 10 and is cast to
        // PremiumFooterView. Adding a view means adding its id here and its cast below at the same
        // index.
        int[] ids = {R.id.contentScrollView, R.id.directionalImage, R.id.optionalDirectionalImage, R.id.recyclerAdvantages,
                R.id.statusContainer, R.id.statusSubtitle, R.id.progress, R.id.errorContainer, R.id.buttonLoadError,
                R.id.subscribeButton, R.id.premiumFooter};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches root itself and all of its descendants, so the view may sit at
            // any depth of the layout.
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id back into its package:type/name form for
                // the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A view of another type under a listed id fails here with ClassCastException, not with
        // the NullPointerException above.
        return new FragmentBuySubscriptionBinding(root, (FadingEdgeScrollView) views[0], (ImageView) views[1], (ImageView) views[2],
                (RecyclerView) views[3], (LinearLayout) views[4], (TextView) views[5], (ProgressBar) views[6],
                (LinearLayout) views[7], (MaterialButton) views[8], (TwoLinesButton) views[9], (PremiumFooterView) views[10]);
    }
}
