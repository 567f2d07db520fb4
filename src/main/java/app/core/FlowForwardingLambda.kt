package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A screen's launch of one flow into its collector (forwardFlow), in the scope it is launched in,
 * so it stops with that scope. The first commit names one such class a flow; each is a subclass.
 */
open class FlowForwardingLambda(
    val flow: Flow<*>,
    val collector: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only when the flow completes; cancelling the scope ends it with a cancellation
        // exception.
        forwardFlow(flow, collector)
    }
}
