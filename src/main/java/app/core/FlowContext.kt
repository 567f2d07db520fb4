package app.core

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The number of collectors a SlotPool holds, readable as a StateFlow of Int. Every change is
 * emitted, so a count that goes 1, 0, 1 is seen three times by a collector that keeps up.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class FlowContext(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow,
) : StateFlow<Int> {
    private val counts = MutableSharedFlow<Int>(replay, extraBufferCapacity, onBufferOverflow)

    /** Seeds the count the pool already had when this flow was first asked for. */
    fun initialize(count: Int) {
        counts.tryEmit(count)
    }

    // Synchronized so two collectors that arrive at once cannot both read the same old count.
    fun adjustSubscriptionCount(delta: Int): Boolean = synchronized(this) {
        // Reads the count and emits the new one, so a count of 2 and a delta of -1 emit 1; returns
        // false if the emission is refused.
        counts.tryEmit(value + delta)
    }

    override val value: Int
        get() = synchronized(this) { counts.replayCache.lastOrNull() ?: 0 }

    override val replayCache: List<Int>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Int>): Nothing {
        counts.collect(collector)
    }
}
