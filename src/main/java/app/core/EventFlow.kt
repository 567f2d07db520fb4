package app.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Read-only view of an event stream, so collectors cannot post into it. Untyped, as its
 * collectors only react to each event arriving.
 */
class EventFlow(source: Flow<Any?>) : Flow<Any?> by source {
    // collect as compiled suspend code calls it (SuspendInvokeJob): each event goes to collector,
    // and the result is COROUTINE_SUSPENDED while the flow waits.
    @JvmName("collectInto")
    fun collect(collector: Transformer, continuation: Resumable): Any? =
        (suspend { collect { collector.transform(it) } }).startCoroutineUninterceptedOrReturn(continuation)
}
