package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Flow operators under the names the view models call them by. */
object FlowOperators {
    /**
     * The flow as a state that starts at initial and follows it from now while scope lives
     * (stateIn with eager start; the code passes the start as its default pool).
     */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharedDispatcher, initial: T): StateFlowHolder<T> {
        val state = StateFlowHolder(initial)
        // Collected in a launched coroutine, so the first upstream value may arrive after this
        // returns.
        scope.launch { flow.collect { state.value = it } }
        return state
    }
}
