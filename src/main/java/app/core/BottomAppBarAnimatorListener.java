/*
 * One listener class serves several animations on a BottomAppBar, and the mode passed at
 * construction picks its behaviour. Modes 1 and 2 act only when the animation ends, clearing
 * fields on the bar. Mode 0 acts only at start. Any other mode forwards the start to the bar's x0
 * listener and moves the bar's floating action button.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the switch branch in both callbacks; any value other than 0, 1 and 2 falls to the
     * default branches.
     */
    public final int mode;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, int mode) {
        this.mode = mode;
        this.bottomAppBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        switch (this.mode) {
            case 1:
                bottomAppBar.d0 = null;
                return;
            case 2:
                bottomAppBar.r0 = false;
                bottomAppBar.e0 = null;
                return;
            default:
                // Mode 0 and any mode above 2 end here, and the adapter's own onAnimationEnd does
                // nothing.
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        switch (this.mode) {
            case 0:
                if (!bottomAppBar.r0) {
                    bottomAppBar.F(bottomAppBar.f0, bottomAppBar.s0);
                    return;
                }
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                bottomAppBar.x0.onAnimationStart(animator);
                FloatingActionButton fab = bottomAppBar.A();
                if (fab != null) {
                    fab.setTranslationX(BottomAppBar.v(bottomAppBar));
                    return;
                }
                return;
        }
    }
}
