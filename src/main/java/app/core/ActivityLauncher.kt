/*
 * Runs the review flow for the fragment's host activity on DispatcherDefaults.dispatcher, and does
 * nothing if the fragment has no activity.
 */
package app.core

import androidx.fragment.app.Fragment
import kotlinx.coroutines.withContext

class ActivityLauncher(private val fragment: Fragment) {

    suspend operator fun invoke() {
        val activity = fragment.activity ?: return
        withContext(DispatcherDefaults.dispatcher) {
            ReviewFlowLauncher(activity).launch()
        }
    }
}
