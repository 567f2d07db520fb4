package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Only a holder. collectFlow is reached as FlowCollect.collectFlow with a CoroutineScope receiver.
 */
class ChannelFlowCollect {
    object FlowCollect {
        // Opens the source's channel in this scope and forwards its elements to the collector.
        suspend fun CoroutineScope.collectFlow(flowCollectLambda: SafeFlow, flow: ChannelProducer) {
            // The channel is tied to the receiver scope, so cancelling that scope stops the
            // producer.
            AppUtils.collectFlowSuspend(flowCollectLambda, flow.openChannel(this), true)
        }
    }
}
