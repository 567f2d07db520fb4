package app.core;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/**
 * Runs fragment transitions on the framework's transition classes.
 */
public final class TransitionSupport {
    /**
     * Starts the transition on the container's next layout change and returns the handle that
     * cancels it (the running transition itself); null when the object is no framework transition.
     * The platform here has no seek controller, so a cancel ends the transition instead of
     * reversing it.
     */
    public Object controlDelayedTransition(ViewGroup container, Object transition) {
        // Anything else, an androidx Transition included, gets null and is not started.
        if (!(transition instanceof Transition)) {
            return null;
        }
        TransitionManager.beginDelayedTransition(container, (Transition) transition);
        // The same object comes back, so cancelling means ending this very transition.
        return transition;
    }
}
