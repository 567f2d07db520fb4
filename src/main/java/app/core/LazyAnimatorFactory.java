/*
 * Builds a new thumb nudge animation for a SwipeButton on each call; both modes produce identical
 * animators.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.widget.FrameLayout;

import com.caltarex.component.button.SwipeButton;

public final class LazyAnimatorFactory implements ConnectionAction
{
    public final int mode;
    public final SwipeButton button;

    public LazyAnimatorFactory(SwipeButton button, int mode)
    {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final Object createAnimator()
    {
        SwipeButton swipeButton = button;
        switch (mode)
        {
        case 0:
            // The thumb moves from 0 to 20 dp times iconDirection and back to 0 over 400 ms, after
            // a 100 ms delay; with iconDirection -1 it dips 20 dp left first.
            ObjectAnimator animatorB = ObjectAnimator.ofFloat(swipeButton.binding.thumb, FrameLayout.TRANSLATION_X, 0.0f, CommonUtils.dpToPx(20) * swipeButton.iconDirection, 0.0f);
            animatorB.setDuration(400L);
            animatorB.setInterpolator(swipeButton.interpolator);
            animatorB.setStartDelay(100L);
            return animatorB;

        default:
            // Same values as mode 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(swipeButton.binding.thumb, FrameLayout.TRANSLATION_X, 0.0f, CommonUtils.dpToPx(20) * swipeButton.iconDirection, 0.0f);
            animator.setDuration(400L);
            animator.setInterpolator(swipeButton.interpolator);
            animator.setStartDelay(100L);
            return animator;
        }
    }
}
