/*
 * Switches layout suppression on a container as a transition moves through its lifecycle. Cancel
 * and detach turn suppression off, and end turns it on. On start the listener turns suppression
 * off unless a cancel came first, then removes itself.
 */
package app.core;

import android.view.ViewGroup;

import androidx.transition.Transition;

public final class TransitionSuppressListener extends TransitionAdapter {
    public boolean canceled = false;
    public final ViewGroup container;

    public TransitionSuppressListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onDetach() {
        AppUtils.setSuppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        AppUtils.setSuppressLayout(this.container, false);
        // The flag is set after suppression is turned off, so a later start skips its own toggle.
        this.canceled = true;
    }

    @Override
    public final void onEnd() {
        AppUtils.setSuppressLayout(this.container, true);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        if (!this.canceled) {
            AppUtils.setSuppressLayout(this.container, false);
        }
        // The listener removes itself from the transition that started, so it runs its start logic
        // at most once per transition.
        transition.removeListener(this);
    }
}
