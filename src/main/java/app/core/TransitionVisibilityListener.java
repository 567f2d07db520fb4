/*
 * Applies a target visibility to a view when a visibility animation ends and keeps the parent's
 * layout suppressed while the animation runs. The constructor captures the parent and suppresses
 * its layout at once. The end callbacks apply the stored visibility unless a cancel came first,
 * invalidate the parent and lift suppression. Transition pause and resume mirror this: pause lifts
 * suppression and applies the target, while resume suppresses again and makes the view visible.
 * Only onAnimationCancel sets canceled and nothing clears it, so one instance serves a single run.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

public final class TransitionVisibilityListener extends AnimatorListenerAdapter implements TransitionListener {
    /**
     * Once set, the stored visibility is never applied by the end or pause callbacks, but layout
     * suppression is still lifted.
     */
    public boolean canceled = false;
    public final ViewGroup parentGroup;
    public final boolean suppressAllowed;
    public final View view;
    public final int visibility;
    /**
     * Tracks what was last applied to the parent, so repeated calls with the same value do
     * nothing.
     */
    public boolean layoutSuppressed;

    public TransitionVisibilityListener(int visibility, View view) {
        this.view = view;
        this.visibility = visibility;
        // The parent is read once here. If the view has no parent, suppression is never applied
        // and only the visibility changes.
        this.parentGroup = (ViewGroup) view.getParent();
        this.suppressAllowed = true;
        // Suppression starts at construction, before any animation callback arrives.
        setLayoutSuppressed(true);
    }

    public final void setLayoutSuppressed(boolean suppressed) {
        ViewGroup viewGroup;
        boolean allowed = this.suppressAllowed;
        // Matching the current state makes this a no-op. For example, if both end overloads run,
        // the second call finds the state already false and does nothing.
        if (!allowed || this.layoutSuppressed == suppressed) {
            return;
        }
        // State changes only when a parent exists, so without one layoutSuppressed stays false.
        if (allowed && (viewGroup = this.parentGroup) != null) {
            this.layoutSuppressed = suppressed;
            AppUtils.setSuppressLayout(viewGroup, suppressed);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            VisibilityUtils.setTransitionVisibility(this.view, this.visibility);
            ViewGroup viewGroup = this.parentGroup;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        // Runs even after a cancel, so the parent's layout is never left suppressed by a canceled
        // animation.
        setLayoutSuppressed(false);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        // 0 is View.VISIBLE, so the view shows while the animation plays backwards.
        if (isReverse) {
            VisibilityUtils.setTransitionVisibility(this.view, 0);
            ViewGroup viewGroup = this.parentGroup;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reversed end returns without applying the visibility and leaves suppression as it is.
        if (isReverse) {
            return;
        }
        if (!this.canceled) {
            VisibilityUtils.setTransitionVisibility(this.view, this.visibility);
            ViewGroup viewGroup = this.parentGroup;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setLayoutSuppressed(false);
    }

    @Override // app.core.TransitionListener
    public final void onTransitionCancel(Transition transition) {
    }

    @Override // app.core.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        transition.D(this);
    }

    @Override // app.core.TransitionListener
    public final void onTransitionPause() {
        // Suppression is lifted before the visibility is applied, so the paused state lays out
        // normally.
        setLayoutSuppressed(false);
        if (!this.canceled) {
            VisibilityUtils.setTransitionVisibility(this.view, this.visibility);
        }
    }

    @Override // app.core.TransitionListener
    public final void onTransitionResume() {
        // Suppression returns and the view is made visible again, since the animation is about to
        // continue.
        setLayoutSuppressed(true);
        if (!this.canceled) {
            VisibilityUtils.setTransitionVisibility(this.view, 0);
        }
    }

    @Override // app.core.TransitionListener
    public final void onTransitionStart(Transition transition) {
    }
}
