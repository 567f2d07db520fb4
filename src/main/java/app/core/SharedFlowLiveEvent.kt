package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * An event stream on a real MutableSharedFlow (IntrinsicsShortcuts.b makes it): each value sent goes to the
 * collectors that are collecting at that moment.
 */
class SharedFlowLiveEvent(@JvmField val flow: MutableSharedFlow<Any?>) : LiveEvent<Any?> {
    override suspend fun post(value: Any?) {
        // May suspend while the buffer is full; with no collectors the value is lost.
        flow.emit(value)
    }

    suspend fun send(value: Any?) = post(value)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}
