/*
 * Picks how to run the processor on the state by the identity of the source. For sharedPoolA it
 * runs at once, and for sharedPoolB it runs after FlowOperators.awaitFirst on the state's
 * subscriptions. For any other source, its distinct commands go through a channel flow backed by
 * RetryAction and are collected into a no-op collector.
 */
package app.core

class RetryingCollectAction(
    private val flow: ScreenEventSource,
    private val processor: ResultProcessor,
    private val state: StateFlowHolder,
    private val value: Any?,
) {
    suspend operator fun invoke() {
        if (flow === DispatcherPools.sharedPoolA) {
            processor.process(state)
            return
        }
        if (flow === DispatcherPools.sharedPoolB) {
            FlowOperators.awaitFirst(state.subscriptions(), FirstValuePredicate(2, null))
            processor.process(state)
            return
        }

        val flowState = FlowOperators.distinct(flow.commands(state.subscriptions()))
        val retryAction = RetryAction(processor, state, value, null)
        val retryCollect = RetryCollect(retryAction, null)
        val channelFlow = LatestChannelFlow(retryCollect, flowState, EmptyContext.EMPTY, -2, OverflowPolicy.SUSPEND)
        channelFlow.withCapacity(EmptyContext.EMPTY, 0, OverflowPolicy.SUSPEND).process(NoOpCollector.INSTANCE)
    }
}
