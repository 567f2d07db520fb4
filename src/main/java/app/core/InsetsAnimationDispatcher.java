/*
 * Walks a view tree to deliver window-insets animation events to callbacks attached as view tags.
 * Each dispatch method looks up the view's callback, invokes it, then recurses into a ViewGroup's
 * children. A callback whose runningCount is 0 afterwards cuts the walk off below it: prepare,
 * progress and finish return early, while apply keeps descending so descendant callbacks still
 * record the latest insets but get no onStart. Progress also lets each callback replace the insets
 * its subtree receives.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends InsetsAnimationCallback {
    /**
     * Control points (0, 1.1) and (0, 1): the output rises slightly past 1 along the way, about
     * 1.0016 at curve parameter 0.8, before ending at 1.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final DefaultInsetsCallback DEFAULT_DISPATCHER = new DefaultInsetsCallback(0);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static void dispatchApplyWindowInsets(View view, InsetsAnimation animation, WindowInsets insets, boolean stopChildDispatch) {
        WindowInsetsCallback insetsCallback = getInsetsCallback(view);
        if (insetsCallback != null) {
            // Set even when stopChildDispatch is already true, so callbacks that get no onStart
            // still hold the newest insets.
            insetsCallback.lastInsets = insets;
            if (!stopChildDispatch) {
                insetsCallback.onStart(animation);
                // The count is read after onStart runs, so the callback's own start decides
                // whether its descendants are started.
                stopChildDispatch = insetsCallback.runningCount == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchApplyWindowInsets(viewGroup.getChildAt(i), animation, insets, stopChildDispatch);
            }
        }
    }

    public static void dispatchFinish(View view, InsetsAnimation animation, AnimationBounds animationBounds) {
        WindowInsetsCallback insetsCallback = getInsetsCallback(view);
        if (insetsCallback != null) {
            insetsCallback.onFinish(animationBounds);
            if (insetsCallback.runningCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchFinish(viewGroup.getChildAt(i), animation, animationBounds);
            }
        }
    }

    public static void dispatchPrepare(View view, InsetsAnimation animation) {
        WindowInsetsCallback insetsCallback = getInsetsCallback(view);
        if (insetsCallback != null) {
            insetsCallback.onPrepare(animation);
            if (insetsCallback.runningCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), animation);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsCompat insets, List runningAnimations) {
        WindowInsetsCallback insetsCallback = getInsetsCallback(view);
        if (insetsCallback != null) {
            // Children receive the insets this callback returned, not the original ones, while
            // this view's siblings still get the parent's value because the reassignment is local
            // to this call.
            insets = insetsCallback.onProgress(insets, runningAnimations);
            if (insetsCallback.runningCount == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static WindowInsetsCallback getInsetsCallback(View view) {
        // Only a CallbackTag under this id yields a callback; a missing tag or any other object
        // gives null, and the view is then treated as having no callback while its children are
        // still visited.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackTag) {
            return ((CallbackTag) tag).callback;
        }
        return null;
    }

    public static WindowInsets applyWindowInsetsIfAllowed(View view, WindowInsets insets) {
        // Any non-null tag under the listener id makes this return the insets untouched and skip
        // the view's own onApplyWindowInsets.
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
    }

    public InsetsAnimationDispatcher(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}
