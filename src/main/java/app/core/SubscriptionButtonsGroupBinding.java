/*
 * Holds eleven views of one inflated layout as final public fields, each set once by the
 * constructor and never reassigned: a discount badge, an error state with a retry button, a
 * loading layout, and a short and a long subscription button with their titles.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of view_subscription_buttons_group that SubscriptionButtonsGroupView works with.
 */
public final class SubscriptionButtonsGroupBinding implements LayoutBinding {
    public final ShapeableImageView annualDiscountBackground;
    /**
     * A ConstraintLayout Group applies its visibility to each view it references, so one call on
     * it shows or hides all of them together.
     */
    public final Group annualDiscountGroup;
    public final AppCompatTextView annualDiscountTextView;
    public final MaterialButton errorRetryButton;
    public final TextView errorSubtitleTextView;
    public final TextView errorTitleTextView;
    public final LinearLayout loadingStateLayout;
    public final MaterialButton longSubscriptionButton;
    public final TextView longSubscriptionTitle;
    public final MaterialButton shortSubscriptionButton;
    public final TextView shortSubscriptionTitle;

    /**
     * Arguments follow the field order, and several share a type (four TextViews, three
     * MaterialButtons), so passing two of them swapped still compiles but binds the wrong views.
     */
    public SubscriptionButtonsGroupBinding(ShapeableImageView annualDiscountBackground, Group annualDiscountGroup, AppCompatTextView annualDiscountTextView, MaterialButton errorRetryButton, TextView errorSubtitleTextView, TextView errorTitleTextView, LinearLayout loadingStateLayout, MaterialButton longSubscriptionButton, TextView longSubscriptionTitle, MaterialButton shortSubscriptionButton, TextView shortSubscriptionTitle) {
        this.annualDiscountBackground = annualDiscountBackground;
        this.annualDiscountGroup = annualDiscountGroup;
        this.annualDiscountTextView = annualDiscountTextView;
        this.errorRetryButton = errorRetryButton;
        this.errorSubtitleTextView = errorSubtitleTextView;
        this.errorTitleTextView = errorTitleTextView;
        this.loadingStateLayout = loadingStateLayout;
        this.longSubscriptionButton = longSubscriptionButton;
        this.longSubscriptionTitle = longSubscriptionTitle;
        this.shortSubscriptionButton = shortSubscriptionButton;
        this.shortSubscriptionTitle = shortSubscriptionTitle;
    }
}
