package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off events backed by a buffered channel: each posted value goes to exactly one collector,
 * and values posted while nobody collects wait in the buffer.
 */
class EventChannel<T> : LiveEvent<T> {
    /**
     * BUFFERED uses the default channel capacity; post suspends when it is full, while tryPost
     * fails instead.
     */
    private val channel = Channel<T>(Channel.BUFFERED)
    /**
     * Two collectors split the events between them rather than each seeing all.
     */
    private val flow = channel.receiveAsFlow()

    override suspend fun post(value: T) {
        channel.send(value)
    }

    /**
     * Posts without suspending; false when the buffer is full.
     */
    fun tryPost(value: T): Boolean = channel.trySend(value).isSuccess

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
