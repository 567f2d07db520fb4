package app.core

import kotlinx.coroutines.CoroutineScope

// The collector a channel flow forwards its elements to.
typealias SafeFlow = FlowSink

/** A flow that produces its elements into a channel (kotlinx's ChannelFlow.produceImpl). */
interface ChannelProducer {
    /** Starts the producer in scope; cancelling scope stops it. */
    fun openChannel(scope: CoroutineScope): ReceiveSource
}
