/*
 * Animation update listener for a swipe button. On each frame it sends the thumb's current
 * horizontal translation and the fixed target value to onSwipeProgress. Both kind values take the
 * same path.
 */
package app.core;

import android.animation.ValueAnimator;

import com.caltarex.component.button.SwipeButton;

public final class SwipeProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final SwipeButton button;
    public final float target;

    public SwipeProgressListener(SwipeButton swipeButton, float f, int i) {
        this.kind = i;
        this.button = swipeButton;
        this.target = f;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = this.kind;
        SwipeButton swipeButton = this.button;
        float f = this.target;
        switch (i) {
            case 0:
                // The animator is only null-checked; progress comes from the thumb's translation,
                // not from the animated value.
                NullChecks.requireParameter(animation, "it");
                swipeButton.onSwipeProgress(swipeButton.binding.thumb.getTranslationX(), f);
                break;
            default:
                NullChecks.requireParameter(animation, "it");
                swipeButton.onSwipeProgress(swipeButton.binding.thumb.getTranslationX(), f);
                break;
        }
    }
}
