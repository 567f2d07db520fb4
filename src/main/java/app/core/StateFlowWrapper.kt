package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A state source seen as a plain Flow by its readers: passes the upstream's values on, without
 * repeats. kind marks the reader (the premium view model's status, status UI and products).
 */
class StateFlowWrapper(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    /**
     * Each collect starts its own collection of the upstream, and a value equal (by equals) to the
     * one just passed on is dropped.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>).distinctUntilChanged().collect(collector)
    }

    // Runs the handler on each value passed on, until the collecting coroutine ends.
    suspend fun submit(target: Transformer) {
        collect { value -> target.transform(value) }
    }
}
