/*
 * Passes each emitted item downstream only when a check chosen by value passes: for 0, when the
 * request's monitor reports not available; for any other value, when ConnectionPolicy allows it.
 * Items that fail the check are dropped.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class GuardedFlowCollector(
    val dispatcher: FlowCollector<Any?>,
    val request: NetworkGate,
    val value: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(item: Any?) {
        when (this.value) {
            0 -> {
                if (!(request.monitor as NetworkMonitor).isAvailable()) {
                    dispatcher.emit(item)
                }
                return
            }
            else -> {
                if (ConnectionPolicy.isAllowed()) {
                    dispatcher.emit(item)
                }
                return
            }
        }
    }
}
