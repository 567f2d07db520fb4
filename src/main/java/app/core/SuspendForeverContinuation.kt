/*
 * Collects flowHost through a ForwardingCollector; the Nothing return type means it never returns
 * normally.
 */
package app.core

suspend fun Transformer.suspendForever(flowHost: FlowContext): Nothing {
    val holder = CompletableDeferredHolder()
    flowHost.collect(ForwardingCollector(holder, this, 6))
}
