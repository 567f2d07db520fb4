/*
 * A subscription picker with a short-plan and a long-plan button, an annual discount badge, an
 * error block with a retry button, and a loading cover. The constructor inflates the layout,
 * requires every child view to exist and applies optional button colors from XML. It then copies
 * the root's solid background color onto the loading cover and the badge background before the
 * first updateVisibility. After that, setState stores a new state and, if it differs from the
 * current one, reruns updateVisibility. Click handlers are attached to each button through the
 * setters.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.caltarex.component.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.core.CommonUtils;
import app.core.CoroutineFactory;
import app.core.HapticFeedback;
import app.core.LoadedState;
import app.core.SubscriptionButtonsGroupBinding;
import app.core.SubscriptionButtonsState;
import app.core.ViewLookup;
import app.core.ViewSetup;

public final class SubscriptionButtonsGroupView extends ConstraintLayout {
    public final SubscriptionButtonsGroupBinding binding;
    /**
     * Starts as LoadedState.INSTANCE. setState is the only path that also refreshes the views;
     * writing this public field directly does not.
     */
    public SubscriptionButtonsState state;

    public SubscriptionButtonsGroupView(Context context) {
        this(context, null, 6, 0);
    }

    public SubscriptionButtonsGroupView(Context context, AttributeSet attributeSet, int i, int flags) {
        // Bit 2 of the mask decides whether the attribute set is dropped. The one-argument
        // constructor passes 6, which drops it, and the two-argument constructor passes 4, which
        // keeps it. The default style attribute is 0 in both cases.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public SubscriptionButtonsGroupView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public SubscriptionButtonsGroupView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.view_subscription_buttons_group, this);
        // id is updated before each check, so the exception at the end names the first missing
        // child. The nesting means one missing child stops construction.
        int id = R.id.annualDiscountBackground;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewLookup.findChildViewById(id, this);
        if (shapeableImageView != null) {
            id = R.id.annualDiscountGroup;
            Group group = (Group) ViewLookup.findChildViewById(id, this);
            if (group != null) {
                id = R.id.annualDiscountTextView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findChildViewById(id, this);
                if (appCompatTextView != null) {
                    id = R.id.errorRetryButton;
                    MaterialButton materialButton = (MaterialButton) ViewLookup.findChildViewById(id, this);
                    if (materialButton != null) {
                        id = R.id.errorSubtitleTextView;
                        TextView textView = (TextView) ViewLookup.findChildViewById(id, this);
                        if (textView != null) {
                            id = R.id.errorTitleTextView;
                            TextView textView2 = (TextView) ViewLookup.findChildViewById(id, this);
                            if (textView2 != null) {
                                id = R.id.errorViewsGroup;
                                Group group2 = (Group) ViewLookup.findChildViewById(id, this);
                                if (group2 != null) {
                                    id = R.id.loadingStateLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(id, this);
                                    if (linearLayout != null) {
                                        id = R.id.longSubscriptionButton;
                                        MaterialButton materialButton2 = (MaterialButton) ViewLookup.findChildViewById(id, this);
                                        if (materialButton2 != null) {
                                            id = R.id.longSubscriptionButtonShimmer;
                                            ShimmerPlaceholderView shimmerPlaceholderView = (ShimmerPlaceholderView) ViewLookup.findChildViewById(id, this);
                                            if (shimmerPlaceholderView != null) {
                                                id = R.id.longSubscriptionTitle;
                                                TextView textView3 = (TextView) ViewLookup.findChildViewById(id, this);
                                                if (textView3 != null) {
                                                    id = R.id.shortSubscriptionButton;
                                                    MaterialButton materialButton3 = (MaterialButton) ViewLookup.findChildViewById(id, this);
                                                    if (materialButton3 != null) {
                                                        id = R.id.shortSubscriptionButtonShimmer;
                                                        ShimmerPlaceholderView shimmerPlaceholderView2 = (ShimmerPlaceholderView) ViewLookup.findChildViewById(id, this);
                                                        if (shimmerPlaceholderView2 != null) {
                                                            id = R.id.shortSubscriptionTitle;
                                                            TextView textView4 = (TextView) ViewLookup.findChildViewById(id, this);
                                                            if (textView4 != null) {
                                                                // Built only after every lookup succeeded, so every
                                                                // view passed to the binding is non-null.
                                                                this.binding = new SubscriptionButtonsGroupBinding(shapeableImageView, group, appCompatTextView, materialButton, textView, textView2, linearLayout, materialButton2, textView3, materialButton3, textView4);
                                                                this.state = LoadedState.INSTANCE;
                                                                ViewSetup.setUp(this);
                                                                if (attributeSet != null) {
                                                                    // The default style attribute i is passed through,
                                                                    // so a caller that uses the three-argument
                                                                    // constructor directly can supply a style for these
                                                                    // attributes.
                                                                    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SubscriptionButtonsGroupView, i, 0);
                                                                    // -1 marks an unset color, so an attribute whose
                                                                    // value is -1 (opaque white, 0xFFFFFFFF) is treated
                                                                    // as absent, and the button keeps its layout tint.
                                                                    Integer numValueOf = Integer.valueOf(typedArrayObtainStyledAttributes.getColor(R.styleable.SubscriptionButtonsGroupView_buttonsGroupShortSubscriptionButtonColor, -1));
                                                                    if (numValueOf.intValue() == -1) {
                                                                        numValueOf = null;
                                                                    }
                                                                    if (numValueOf != null) {
                                                                        materialButton3.setBackgroundTintList(ColorStateList.valueOf(numValueOf.intValue()));
                                                                    }
                                                                    Integer numValueOf2 = Integer.valueOf(typedArrayObtainStyledAttributes.getColor(R.styleable.SubscriptionButtonsGroupView_buttonsGroupLongSubscriptionButtonColor, -1));
                                                                    if (numValueOf2.intValue() == -1) {
                                                                        numValueOf2 = null;
                                                                    }
                                                                    // The long-plan color tints the long button, the
                                                                    // outline of the discount badge and the badge text,
                                                                    // so the badge matches that button.
                                                                    if (numValueOf2 != null) {
                                                                        int intValue = numValueOf2.intValue();
                                                                        materialButton2.setBackgroundTintList(ColorStateList.valueOf(intValue));
                                                                        shapeableImageView.setStrokeColor(ColorStateList.valueOf(intValue));
                                                                        appCompatTextView.setTextColor(intValue);
                                                                    }
                                                                    // Recycled after both reads, because the colors are
                                                                    // already held as ints.
                                                                    typedArrayObtainStyledAttributes.recycle();
                                                                }
                                                                // Only the top padding is changed, to 12dp. Left,
                                                                // right and bottom keep whatever XML or the style
                                                                // set.
                                                                int topPadding = CommonUtils.dpToPx(12);
                                                                setPadding(getPaddingLeft(), topPadding, getPaddingRight(), getPaddingBottom());
                                                                // Lets children draw into that top padding instead
                                                                // of being clipped at it.
                                                                setClipToPadding(false);
                                                                ColorDrawable colorDrawable;
                                                                Drawable background = getBackground();
                                                                // The superclass constructor has already applied the
                                                                // XML background. Any background other than a solid
                                                                // ColorDrawable, or no background at all, makes
                                                                // construction fail.
                                                                if (background instanceof ColorDrawable) {
                                                                    colorDrawable = (ColorDrawable) background;
                                                                } else {
                                                                    colorDrawable = null;
                                                                }
                                                                if (colorDrawable == null) {
                                                                    throw new IllegalStateException("You should set the background to the root view");
                                                                }
                                                                // The loading cover and the badge background take
                                                                // the root's color so they match the surface behind
                                                                // them.
                                                                linearLayout.setBackgroundColor(colorDrawable.getColor());
                                                                shapeableImageView.setBackgroundColor(colorDrawable.getColor());
                                                                // Runs once so the views match the initial state
                                                                // before the first layout.
                                                                updateVisibility();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    public final void updateVisibility() {
        SubscriptionButtonsGroupBinding subscriptionButtonsGroupBinding = this.binding;
        // True exactly when the state is a LoadedState. This value alone decides whether the
        // loading cover is animated in or out; the rest of the method applies the same values for
        // every state.
        boolean isLoading = this.state instanceof LoadedState;
        View loadingStateLayout = subscriptionButtonsGroupBinding.loadingStateLayout;
        HapticFeedback.animateVisibility(loadingStateLayout, isLoading, 0L, 30);
        // Both plan buttons are disabled on every call, whatever the state.
        subscriptionButtonsGroupBinding.shortSubscriptionButton.setEnabled(false);
        subscriptionButtonsGroupBinding.longSubscriptionButton.setEnabled(false);
        // GONE (8) removes the discount views and the retry button from the layout. INVISIBLE (4)
        // below hides the buttons, the titles and the badge background but keeps their space, so
        // constraints anchored to them keep their positions.
        subscriptionButtonsGroupBinding.annualDiscountGroup.setVisibility(8);
        subscriptionButtonsGroupBinding.annualDiscountTextView.setVisibility(8);
        subscriptionButtonsGroupBinding.errorRetryButton.setVisibility(8);
        subscriptionButtonsGroupBinding.shortSubscriptionButton.setVisibility(4);
        subscriptionButtonsGroupBinding.shortSubscriptionTitle.setVisibility(4);
        subscriptionButtonsGroupBinding.longSubscriptionButton.setVisibility(4);
        subscriptionButtonsGroupBinding.longSubscriptionTitle.setVisibility(4);
        subscriptionButtonsGroupBinding.annualDiscountBackground.setVisibility(4);
    }

    public final SubscriptionButtonsState getState() {
        return this.state;
    }

    public final void setErrorRetryButtonClickListener(View.OnClickListener onClickListener) {
        // The listener goes to the bound view and can be set any time after construction. A button
        // disabled by updateVisibility does not deliver clicks.
        CoroutineFactory.setClickListener(this.binding.errorRetryButton, onClickListener);
    }

    public final void setLongSubscriptionButtonClickListener(View.OnClickListener onClickListener) {
        CoroutineFactory.setClickListener(this.binding.longSubscriptionButton, onClickListener);
    }

    public final void setShortSubscriptionButtonClickListener(View.OnClickListener onClickListener) {
        CoroutineFactory.setClickListener(this.binding.shortSubscriptionButton, onClickListener);
    }

    public final void setState(SubscriptionButtonsState subscriptionButtonsState) {
        // An equal state returns early, so setting the same state again neither rewrites the field
        // nor replays the loading-cover animation.
        if (CommonUtils.areEqual(this.state, subscriptionButtonsState)) {
            return;
        }
        // Must be assigned before updateVisibility, because that method reads this.state.
        this.state = subscriptionButtonsState;
        updateVisibility();
    }
}
