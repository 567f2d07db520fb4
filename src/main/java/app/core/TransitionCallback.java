package app.core;

import androidx.transition.Transition;

/**
 * A transition listener with the two further callbacks the app's transition code declares
 * (onDetach, onEnd), which take no transition argument.
 */
public interface TransitionCallback extends Transition.TransitionListener {
    /**
     * Neither callback gets the transition, so an implementer cannot tell which one fired.
     */
    void onDetach();

    void onEnd();
}
