package app.core;

import androidx.transition.Transition;

/**
 * A transition listener that also hears the transition being paused and resumed.
 */
public interface TransitionListener extends Transition.TransitionListener {
    /**
     * Implementers still provide every Transition.TransitionListener callback; these two add to
     * them.
     */
    void onTransitionPause();

    void onTransitionResume();
}
