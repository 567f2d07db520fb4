// Stand-in for androidx.transition.ChangeBounds (transition 1.5): animates views from the bounds
// they had before a layout change to the bounds they have after it.
package androidx.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bounds are captured and interpolated as in the library, but this stub moves all four edges with
 * one ValueAnimator and does not suppress the parent's layout while it runs, unlike the library.
 */
public class ChangeBounds extends Transition {
    private static final String PROP_BOUNDS = "android:changeBounds:bounds";

    private static void capture(TransitionValues values) {
        View view = values.view;
        if (view.isLaidOut() || view.getWidth() != 0 || view.getHeight() != 0) {
            values.values.put(PROP_BOUNDS, new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        capture(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        capture(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        Rect from = (Rect) startValues.values.get(PROP_BOUNDS);
        Rect to = (Rect) endValues.values.get(PROP_BOUNDS);
        if (from == null || to == null || from.equals(to)) {
            return null;
        }
        View view = endValues.view;
        view.setLeftTopRightBottom(from.left, from.top, from.right, from.bottom);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            float t = animation.getAnimatedFraction();
            view.setLeftTopRightBottom(
                    Math.round(from.left + (to.left - from.left) * t),
                    Math.round(from.top + (to.top - from.top) * t),
                    Math.round(from.right + (to.right - from.right) * t),
                    Math.round(from.bottom + (to.bottom - from.bottom) * t));
        });
        return animator;
    }
}
