/*
 * Passes each frame's animator, after a null check, to the target callback.
 */
package app.core;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final UpdateCallback target;

    public ProgressAnimatorListener(UpdateCallback l, int type) {
        this.type = type;
        this.target = l;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator va) {
        UpdateCallback l = this.target;
        // Both branches behave the same, so type does not change behavior.
        switch(type) {
            case 0:
                RuntimeChecks.checkNotNullParameter(va, "p0");
                l.invoke(va);
                break;
            default:
                RuntimeChecks.checkNotNullParameter(va, "p0");
                l.invoke(va);
                break;
        }
    }
}
