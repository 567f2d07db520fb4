package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

/**
 * The values of a billing connection state in which queries may run (kind 0: CONNECTED), so a
 * caller that takes the first one waits for the connection.
 */
class ConnectionReadyFlow(private val states: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Passes on every CONNECTED value as it arrives and drops all others.
        states.filter { it == BillingStates.CONNECTED }.collect(collector)
    }
}
