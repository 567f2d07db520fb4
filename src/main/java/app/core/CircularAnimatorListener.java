/*
 * One listener class serves two animators of a ProgressSpinner, chosen by mode. In mode 1, the end
 * of an animation cancels the spinner's animators and reports its target to the completion
 * callback. In mode 0, each repeat advances the spinner's color index offset. Any other
 * combination only passes the event to the base adapter.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularAnimatorListener extends AnimatorListenerAdapter {
    public final ProgressSpinner owner;
    public final int mode;

    public CircularAnimatorListener(ProgressSpinner progressSpinner, int i) {
        super();
        this.mode = i;
        this.owner = progressSpinner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
                super.onAnimationEnd(animator);
                ProgressSpinner progressSpinner = this.owner;
                progressSpinner.cancelAnimators();
                // The completion callback is optional; when it is absent, the end is handled only
                // by cancelling.
                ResultListener resultListener = progressSpinner.completeCallback;
                if (resultListener != null) {
                    resultListener.onAnimationComplete((ResultValue) progressSpinner.target);
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationRepeat(animator);
                ProgressSpinner progressSpinner = this.owner;
                // The offset advances by four and wraps at the color count; with 3 colors and
                // offset 1, the result is (1 + 4) % 3 = 2.
                progressSpinner.colorIndexOffset = (progressSpinner.colorIndexOffset + 4) % progressSpinner.spec.indicatorColors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
