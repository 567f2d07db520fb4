package app.core

/**
 * Returns Nothing: collection is expected never to complete normally.
 */
suspend fun Transformer.suspendForever(flowHost: FlowContext): Nothing {
    val holder = CompletableDeferredHolder()
    collect(ForwardingCollector(holder, flowHost, 6))
}
