/*
 * Serves two animation targets from one listener class. For kind 2 the target is a
 * HorizontalPageIndicatorView, and for any other kind it is a ShimmerAnimatorHolder.
 */
package app.core;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.caltarex.component.recyclerview.indicator.HorizontalPageIndicatorView;
import com.caltarex.component.view.ShimmerPlaceholderView;

/**
 * Animation frames: kind 2 moves a page indicator's grow/shrink progress, kind 7 tints every
 * shimmer placeholder between its two colours.
 */
public final class IndicatorShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public IndicatorShimmerUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. The value is used directly, as progress or as a
        // colour fraction.
        float fraction = (Float) animation.getAnimatedValue();
        if (kind == 2) {
            HorizontalPageIndicatorView view = (HorizontalPageIndicatorView) target;
            view.progress = fraction;
            // The view is invalidated so it redraws with the new progress.
            view.invalidate();
            return;
        }
        // Every kind other than 2 reaches this point. Each view blends its own start and end
        // colours, so a fraction of 0.5 gives the midpoint of every ARGB channel.
        ArgbEvaluator evaluator = new ArgbEvaluator();
        for (Object item : ((ShimmerAnimatorHolder) target).views) {
            ShimmerPlaceholderView view = (ShimmerPlaceholderView) item;
            int color = (Integer) evaluator.evaluate(fraction, view.startColor, view.endColor);
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }
}
