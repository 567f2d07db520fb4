package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Flow helpers for Java callers; JvmStatic makes observeFlow a static method.
 */
object DebugUtil {
    /** Collects the flow into the observer while its screen's view lives (stops with the view). */
    @JvmStatic
    fun observeFlow(flow: Flow<*>, observer: FlowObserver): Job =
        observer.fragment.viewLifecycleScope.launch { forwardFlow(flow, observer) }
}
