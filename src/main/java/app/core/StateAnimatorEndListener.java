package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End listener of a state-list animator (SuspendFunction of variant 4): when the animator that is
 * running ends, the owner forgets it, so the next state change starts its own animator instead of
 * cancelling a finished one.
 */
public final class StateAnimatorEndListener extends AnimatorListenerAdapter {
    public final SuspendFunction owner;

    public StateAnimatorEndListener(SuspendFunction owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Object running = this.owner.getSecondary();
        // The owner's slot holds either the animator or a Tuple wrapping it. The slot is cleared
        // only if it still holds this animator, so a newer one started meanwhile is kept.
        if (running == animation || (running instanceof Tuple && ((Tuple) running).animator == animation)) {
            this.owner.setSecondary(null);
        }
    }
}
