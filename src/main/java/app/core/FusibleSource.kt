package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/**
 * A flow that takes a following buffer or flowOn into itself, instead of stacking another
 * channel on top.
 */
interface FusibleSource {
    /**
     * Returns a new source with the context and buffer settings fused in.
     */
    fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleSource
}

/**
 * Runs the source through a buffer of the given capacity and overflow, in the given context. The
 * capacity may be a Channel constant; OPTIONAL_CHANNEL (-3) asks for no buffer of its own.
 */
fun fuseFlow(
    source: Flow<*>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
): FusibleSource {
    // kotlinx refuses CONFLATED with an overflow other than SUSPEND; CONFLATED is a zero buffer
    // that drops the oldest value, so that is what it becomes here.
    val buffered = when {
        capacity == Channel.CONFLATED -> source.buffer(0, BufferOverflow.DROP_OLDEST)
        // Negative constants other than BUFFERED, such as OPTIONAL_CHANNEL, add no buffer: the
        // source passes through as it is.
        capacity < 0 && capacity != Channel.BUFFERED -> source
        else -> source.buffer(capacity, onBufferOverflow)
    }
    // flowOn comes after the buffer, so the producer feeding the buffer runs in the given context.
    return FusedFlow(buffered.flowOn(context))
}

private class FusedFlow<T>(private val flow: Flow<T>) : Flow<T>, FusibleSource {
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)

    /**
     * Fuses again starting from the inner flow, which already has the earlier buffer and context
     * applied.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleSource =
        fuseFlow(flow, context, capacity, onBufferOverflow)
}
