/*
 * Static helpers over Animator: one reads the total duration, the other seeks an animator set to a
 * given play time.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorCompat {
    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    /**
     * Callers must pass an AnimatorSet; any other Animator fails the cast.
     */
    public static void setCurrentPlayTime(Animator animator, long playTime) {
        ((AnimatorSet) animator).setCurrentPlayTime(playTime);
    }
}
