/*
 * A placeholder view that joins one animator shared by all instances while it is attached and
 * shown, and leaves it otherwise. The attach, detach and visibility callbacks all lead to
 * updateAnimation. That method adds this view to the holder's set or removes it from the set. The
 * animator starts when the first view joins and is torn down when the last view leaves. The start
 * and end colors come from XML attributes or theme defaults. In the layout editor no animation
 * runs, and the start color is shown as a background tint.
 */
package com.caltarex.component.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.caltarex.component.R;

import java.util.LinkedHashSet;

import app.core.AnimationUtils;
import app.core.IndicatorShimmerUpdateListener;
import app.core.ShimmerAnimatorHolder;
import app.core.ShimmerCompanion;
import app.core.ShimmerShape;
import app.core.ThemeUtils;

public final class ShimmerPlaceholderView extends View {
    public static final long LOADING_ANIMATION_DURATION_MS = 500;
    public static final ShimmerCompanion Companion = new ShimmerCompanion();
    /**
     * Static, so one animator and one view set serve every instance. Every access to them below
     * follows a main-thread check.
     */
    public static final ShimmerAnimatorHolder sharedAnimator = new ShimmerAnimatorHolder();
    public boolean attachedToWindow;
    public final int endColor;
    public final ShimmerShape shape;
    public final int startColor;

    public ShimmerPlaceholderView(Context context) {
        this(context, null, 6, 0);
    }

    public ShimmerPlaceholderView(Context context, AttributeSet attributeSet, int i, int flags) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public ShimmerPlaceholderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ShimmerPlaceholderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        int startColor = ThemeUtils.resolveColor(context, R.attr.fillColorSenary);
        int endColor = ThemeUtils.resolveColor(context, R.attr.fillColorQuinary);
        this.shape = ShimmerShape.DEFAULT;
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ShimmerPlaceholderView);
            // Each color falls back to the theme color resolved above when its attribute is
            // absent.
            startColor = typedArrayObtainStyledAttributes.getColor(R.styleable.ShimmerPlaceholderView_placeholderViewStartColor, startColor);
            endColor = typedArrayObtainStyledAttributes.getColor(R.styleable.ShimmerPlaceholderView_placeholderViewEndColor, endColor);
            typedArrayObtainStyledAttributes.recycle();
        }
        this.startColor = startColor;
        this.endColor = endColor;
        if (isInEditMode()) {
            setBackgroundTintList(ColorStateList.valueOf(this.startColor));
        }
    }

    private final void setAttachedToWindow(boolean z) {
        this.attachedToWindow = z;
        // Re-evaluated on every change, so this view's membership in the shared set follows its
        // attachment state.
        updateAnimation();
    }

    public final void updateAnimation() {
        if (isInEditMode()) {
            return;
        }
        boolean z = this.attachedToWindow;
        ShimmerAnimatorHolder shimmerAnimatorHolder = sharedAnimator;
        // isShown requires this view and all its ancestors to be visible and attached, so hiding a
        // parent also takes this view out of the animation.
        if (z && isShown()) {
            shimmerAnimatorHolder.getClass();
            AnimationUtils.checkMainThread();
            // Because views is a set, adding a view twice has no effect, and the isRunning flag
            // stops a second animator from being created.
            shimmerAnimatorHolder.views.add(this);
            if (!shimmerAnimatorHolder.isRunning) {
                shimmerAnimatorHolder.isRunning = true;
                ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimatorOfFloat.setDuration(LOADING_ANIMATION_DURATION_MS);
                // Reverse mode with infinite repeats sweeps from 0 to 1 and back forever, so one
                // full round trip takes 1000 ms.
                valueAnimatorOfFloat.setRepeatMode(2);
                valueAnimatorOfFloat.setRepeatCount(-1);
                valueAnimatorOfFloat.addUpdateListener(new IndicatorShimmerUpdateListener(shimmerAnimatorHolder, 7));
                valueAnimatorOfFloat.start();
                shimmerAnimatorHolder.animator = valueAnimatorOfFloat;
                return;
            }
            return;
        }
        shimmerAnimatorHolder.getClass();
        AnimationUtils.checkMainThread();
        LinkedHashSet views = shimmerAnimatorHolder.views;
        // Removing a view that is not in the set changes nothing, so repeated detach or hide calls
        // leave the holder as it is.
        views.remove(this);
        // Only the last view to leave stops the animator. Listeners are removed before cancel, and
        // the reference is cleared so the next view to join builds a fresh animator.
        if (shimmerAnimatorHolder.isRunning && views.isEmpty()) {
            shimmerAnimatorHolder.isRunning = false;
            ValueAnimator valueAnimator = shimmerAnimatorHolder.animator;
            if (valueAnimator != null) {
                valueAnimator.removeAllUpdateListeners();
            }
            ValueAnimator valueAnimator2 = shimmerAnimatorHolder.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
            }
            shimmerAnimatorHolder.animator = null;
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAttachedToWindow(true);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setAttachedToWindow(false);
    }

    @Override // android.view.View
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        updateAnimation();
    }
}
