/*
 * Holds one current value and lets any number of suspended collectors observe it, like a conflated
 * state flow. The value setter stores the new state in a volatile field through STATE, then walks
 * the collector slots and either marks each slot PENDING or resumes the continuation parked in it.
 * Each collector acquires a TokenSlot, emits whenever the state differs from what it last emitted,
 * and then parks in its slot until a setter signals it. The sequence counter is changed only under
 * the object lock and is odd while a setter is notifying, so concurrent setters hand their
 * notification work to the setter already running.
 */
package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowHolder<T>(
    value: T,
) : SlotPool(), ClassGraphMethodInfo<T>, FusibleSource, CancellableSource, Processor {

    /**
     * The sequence is odd while a setter walks the slots and even otherwise.
     */
    var sequence: Int = 0

    @Volatile
    private var `_state$volatile`: Any? = value

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): FusibleSource {
        // DROP_OLDEST with a buffer of 0, 1 or the default already matches how this conflated
        // source behaves, so it fuses to itself, while any other setting goes through fuseFlow.
        return if (
            (capacity in 0..1 || capacity == Channel.BUFFERED) &&
            onBufferOverflow == BufferOverflow.DROP_OLDEST
        ) {
            this
        } else {
            fuseFlow(
                this, context, capacity, onBufferOverflow,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // The loop exits only by throwing, so the finally block is what releases the slot on
        // cancellation.
        val slot = acquire() as TokenSlot
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = STATE.get(this)
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // States that are equal by equals are skipped, so a slow collector can miss
                // intermediate values but sees the latest state once it runs again.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === LazyFactory.NULL_MARKER) null else newState) as T)
                    oldState = newState
                }
                // A pending update is consumed right away, otherwise wait until the next one arrives
                if (slot.token.getAndSet(LazyFactory.IDLE)!! === LazyFactory.PENDING) {
                    continue
                }
                // The collector parks by storing its continuation in the token. If a setter has
                // meanwhile changed the token away from IDLE, the CAS fails and the continuation
                // is resumed at once.
                suspendCancellableCoroutine<Unit> { continuation ->
                    while (true) {
                        if (slot.token.compareAndSet(LazyFactory.IDLE, continuation)) {
                            break
                        }
                        if (slot.token.get() !== LazyFactory.IDLE) {
                            continuation.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            release(slot)
        }
    }

    override fun createSlot(): Slot = TokenSlot()

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<Slot?> = arrayOfNulls<TokenSlot>(2) as Array<Slot?>

    @Suppress("UNCHECKED_CAST")
    var value: T
        get() {
            val state = STATE.get(this)
            return (if (state === LazyFactory.NULL_MARKER) null else state) as T
        }
        set(value) {
            val newState: Any = value ?: LazyFactory.NULL_MARKER
            var curSequence: Int
            var curSlots: Array<Slot?>?
            synchronized(this) {
                // Setting a value equal to the current one returns early without waking any
                // collector.
                if (STATE.get(this) == newState) return
                STATE.set(this, newState)
                curSequence = sequence
                // An odd sequence means another thread is already notifying the collectors
                if ((curSequence and 1) != 0) {
                    // Adding 2 keeps the sequence odd but changes it, so 5 becomes 7. The running
                    // notifier then sees 7 != 5 at its final check and loops again over fresh
                    // slots.
                    curSequence += 2
                    sequence = curSequence
                    return
                }
                curSequence++
                sequence = curSequence
                // Slots are captured under the lock, but collectors are signalled outside it, so
                // resuming continuations never happens while the lock is held.
                curSlots = slots
            }
            while (true) {
                (curSlots as Array<TokenSlot?>?)?.forEach { slot ->
                    if (slot != null) {
                        val state = slot.token
                        update@ while (true) {
                            // A null token is left untouched.
                            val current = state.get() ?: break
                            // A PENDING slot is already marked, and its collector will re-read the
                            // state without further help.
                            if (current === LazyFactory.PENDING) {
                                break
                            }
                            if (current === LazyFactory.IDLE) {
                                // A collector that is IDLE but not parked gets PENDING, which its
                                // next getAndSet sees, so it loops again instead of suspending.
                                do {
                                    if (state.compareAndSet(current, LazyFactory.PENDING)) {
                                        break@update
                                    }
                                } while (state.get() === current)
                                continue
                            }
                            // Any other token is a parked continuation. Swapping it for IDLE
                            // before resuming ensures only one setter resumes it.
                            do {
                                if (state.compareAndSet(current, LazyFactory.IDLE)) {
                                    (current as CancellableContinuation<Unit>).resume(Unit)
                                    break@update
                                }
                            } while (state.get() === current)
                        }
                    }
                }
                // Finish when no new value arrived while notifying, otherwise notify again
                synchronized(this) {
                    val latestSequence = sequence
                    // A matching sequence, for example 5 == 5, means no other setter ran
                    // meanwhile. Incrementing it to 6 makes it even again and ends the
                    // notification.
                    if (latestSequence == curSequence) {
                        curSequence++
                        sequence = curSequence
                        return
                    }
                    curSlots = slots
                    curSequence = latestSequence
                }
            }
        }

    override suspend fun emit(value: T) {
        // Emitting never suspends and is just an assignment, so equal values are dropped by the
        // setter.
        this.value = value
    }

    companion object {
        /**
         * newUpdater finds the field by this name at runtime, so renaming the backing field
         * without changing the string makes class initialization fail.
         */
        @JvmField
        val STATE: AtomicReferenceFieldUpdater<StateFlowHolder<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowHolder::class.java, Any::class.java, "_state\$volatile")
    }
}
