package app.core

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Animates the next layout change under root with the given transition.
 */
object TransitionManagerHelper {
    /**
     * JvmStatic lets Java call this as a static method, without INSTANCE.
     */
    @JvmStatic
    fun beginDelayedTransition(root: ViewGroup, transition: Transition) {
        TransitionManager.beginDelayedTransition(root, transition)
    }
}
