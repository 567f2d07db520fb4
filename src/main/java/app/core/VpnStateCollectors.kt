package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Coroutine body of the VPN main screen: collects the connection state into its renderer. */
class CollectConnectionState(
    private val flow: Flow<*>,
    private val collector: Transformer,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the flow completes or the scope is cancelled; values reach the renderer in
     * emission order.
     */
    override suspend fun invoke(scope: CoroutineScope) = (flow as Flow<Any?>).collect(CollectorTask.asFlowCollector(collector))
}

/** Coroutine body of the VPN main screen: collects the chosen server into its renderer. */
class CollectServerState(
    private val flow: Flow<*>,
    private val collector: Transformer,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Works like CollectConnectionState, for the chosen server.
     */
    override suspend fun invoke(scope: CoroutineScope) = (flow as Flow<Any?>).collect(CollectorTask.asFlowCollector(collector))
}

/** Coroutine body of the VPN main screen: collects the button state into its renderer. */
class CollectBannerState(
    private val flow: Flow<*>,
    private val collector: Transformer,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (flow as Flow<Any?>).collect(CollectorTask.asFlowCollector(collector))
}

/** Coroutine body of the VPN main screen: hands each one-off command to the screen's handler. */
class CollectCommands(
    private val flow: Flow<*>,
    private val handler: MultiActionHandler,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Commands reach the handler one at a time; a slow handler holds back the next one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (flow as Flow<Any?>).collect { handler.transform(it) }
    }
}
