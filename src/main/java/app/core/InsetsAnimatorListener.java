package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of the animator of a window insets animation (kind 3, the only kind): the animation is
 * complete and the view tree is told so.
 */
public final class InsetsAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final InsetsAnimation animation;
    public final View view;

    public InsetsAnimatorListener(int kind, InsetsAnimation animation, View view) {
        this.kind = kind;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The fraction is forced to 1, because onAnimationEnd also runs after a cancel.
        animation.setFraction(1f);
        // The end goes out through dispatchPrepare: dispatchApplyWindowInsets went out before the
        // animator was made and dispatchFinish when it started.
        InsetsAnimationDispatcher.dispatchPrepare(view, animation);
    }
}
