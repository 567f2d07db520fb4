package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.caltarex.component.button.SwipeButton;

/**
 * End listener of a SwipeButton animation; kind picks what the end means.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final SwipeButton button;
    public final int kind;
    public boolean cancelled;

    public AnimatorEndListener(SwipeButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Android still calls onAnimationEnd after a cancel, so this flag is what tells a
        // cancelled run from one that played to its end.
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            default:
                // Kind 12: the intro nudge played to its end (a touch or a state change cancels
                // it), so the introduction counts as shown in the preferences.
                if (!cancelled) {
                    button.setButtonIntroductionCompleted(true);
                }
        }
    }
}
