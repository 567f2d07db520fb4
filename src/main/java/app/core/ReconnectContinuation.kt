package app.core

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that hands [channel] to [continuation]. */
fun reconnectBlock(continuation: ReconnectContinuation, channel: StateFlowWrapper): suspend CoroutineScope.() -> Unit = {
    continuation.reconnect(channel)
}
