/*
 * Bridges preference changes into a producer scope: it registers a listener built on the scope and
 * manager, then suspends until the channel closes or is cancelled.
 */
package app.core

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CollectFlowAction(private val collector: VpnServerManager) {
    suspend operator fun invoke(s: ProducerScope<*>) {
        val flowCollectorAction = FlowCollectorAction(s, collector, 1)
        PreferenceStore.addListener(flowCollectorAction)

        val collectAction = CollectAction(flowCollectorAction, 3)
        s.awaitClose(collectAction)
    }
}
