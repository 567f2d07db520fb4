/*
 * Listener that removes a transition from the running list kept for its holder's root, then
 * unregisters itself from that transition.
 */
package app.core;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class TransitionEndListener extends TransitionAdapter {
    public final TransitionHolder holder;
    public final RunningTransitions runningTransitions;

    public TransitionEndListener(TransitionHolder transitionHolder, RunningTransitions runningTransitions) {
        this.holder = transitionHolder;
        this.runningTransitions = runningTransitions;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        ((ArrayList) this.runningTransitions.get(this.holder.root)).remove(transition);
        // After this call, later callbacks of this transition no longer reach this listener.
        transition.removeListener(this);
    }
}
