package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.cancellation.CancellationException

/**
 * The code's buffered channel: kotlinx's Channel with its capacity and overflow policy, plus the
 * handler that gets elements the channel could not deliver (kept here so the function references
 * in CallbackAdapter can reach it).
 */
class ChannelHolder private constructor(
    @JvmField val undeliveredHandler: CheckedChangeListener?,
    private val channel: Channel<Any?>,
) : Channel<Any?> by channel {

    /**
     * The handler is adapted to the channel's own undelivered-element callback, so elements the
     * channel drops by itself, such as on cancel, also reach it.
     */
    constructor(capacity: Int, onBufferOverflow: BufferOverflow, undeliveredHandler: CheckedChangeListener?) : this(
        undeliveredHandler,
        Channel(capacity, onBufferOverflow, undeliveredHandler?.let { handler -> { element: Any? -> handler.invoke(element); Unit } }),
    )

    // Events reported from a non-suspending caller: a full or closed channel drops the event and
    // hands it to the undelivered handler.
    fun onInfo(info: Any?) {
        if (channel.trySend(info).isFailure) undeliveredHandler?.invoke(info)
    }

    // cancel discards what is buffered; close lets receivers take it first.
    fun closeOrCancel(cause: Throwable?, cancel: Boolean): Boolean {
        if (!cancel) return channel.close(cause)
        // cancel only takes a CancellationException, so any other cause is wrapped, keeping its
        // message and itself as the cause. A null cause stays null.
        channel.cancel(cause as? CancellationException ?: cause?.let { CancellationException(it.message, it) })
        return true
    }
}
