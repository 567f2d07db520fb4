package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Animates properties of one view (as androidx's ViewPropertyAnimatorCompat), on the platform's
 * ViewPropertyAnimator; the calls chain.
 */
public final class PropertyAnimator {
    public final View view;
    private final ViewPropertyAnimator animator;

    public PropertyAnimator(View view) {
        this.view = view;
        // view.animate() returns the view's single animator, so two PropertyAnimators on the same
        // view share it.
        this.animator = view.animate();
    }

    public PropertyAnimator alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public PropertyAnimator translationY(float value) {
        animator.translationY(value);
        return this;
    }

    /**
     * In milliseconds; a negative value throws.
     */
    public PropertyAnimator setDuration(long durationMs) {
        animator.setDuration(durationMs);
        return this;
    }

    /** Told when the animation starts, ends or is cancelled; null removes the listener. */
    public PropertyAnimator setListener(Animator.AnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }

    /**
     * Optional: the platform starts pending property changes on the next frame anyway.
     */
    public void start() {
        animator.start();
    }

    /**
     * Cancels every running and pending property animation on the view, not just this chain.
     */
    public void cancel() {
        animator.cancel();
    }
}
