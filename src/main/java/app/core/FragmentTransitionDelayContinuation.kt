package app.core

import androidx.fragment.app.Fragment
import com.caltarex.core.application.R

/**
 * Waits one fragment transition duration, read from resources in milliseconds.
 */
internal suspend fun Fragment.awaitTransitionDelay() {
    suspendFor(resources.getInteger(R.integer.fragment_transition_duration).toLong())
    activity
}
