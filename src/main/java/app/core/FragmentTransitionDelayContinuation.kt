/*
 * Suspends for the duration given by the fragment_transition_duration integer resource, which
 * delay reads as milliseconds.
 */
package app.core

import androidx.fragment.app.Fragment
import com.caltarex.core.application.R
import kotlinx.coroutines.delay

internal suspend fun Fragment.awaitTransitionDelay() {
    delay(resources.getInteger(R.integer.fragment_transition_duration).toLong())
    activity
}
