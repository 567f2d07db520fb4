package app.core

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A channel of one-off events seen as a flow: each value goes to one collector only. Takes a
 * kotlinx channel or an app EventChannel (which is already a flow of its buffer).
 */
class FlowWrapper(private val source: Any) : Flow<Any?> {
    /**
     * Chosen once at construction, so any other source type fails here rather than at collect.
     */
    private val flow: Flow<Any?> = when (source) {
        is ReceiveChannel<*> -> (source as ReceiveChannel<Any?>).receiveAsFlow()
        is EventChannel<*> -> EventChannelFlow(source as EventChannel<Any?>)
        is Flow<*> -> source as Flow<Any?>
        else -> throw IllegalArgumentException("Not a channel: $source")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // receiveAsFlow splits the elements among its collectors, so two collectors each see only
        // some of the values.
        flow.collect(collector)
    }

    // The Java-side handlers (MultiActionHandler and other Transformers) collect it too.
    suspend fun collect(handler: Transformer) {
        // Adapts the handler so both collect paths share the one flow.
        flow.collect(CollectorTask.asFlowCollector(handler))
    }

    private class EventChannelFlow(private val channel: EventChannel<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            channel.collect(collector)
        }
    }
}
