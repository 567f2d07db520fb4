package app.core;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Animates the next layout change of a view group with a given transition.
 */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    /**
     * Only changes made under sceneRoot before the next layout pass are animated; earlier changes
     * are not.
     */
    public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
