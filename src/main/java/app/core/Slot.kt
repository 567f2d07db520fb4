package app.core

import kotlin.coroutines.Continuation

/**
 * One collector's place in a SlotPool. Both calls run under the pool's lock.
 */
abstract class Slot {
    /** Takes this slot for a new collector; false when it is already taken. */
    abstract fun tryAcquire(pool: SlotPool): Boolean

    /** Frees this slot and returns the continuations the pool must resume after unlocking. */
    abstract fun release(pool: SlotPool): Array<Continuation<Unit>?>
}
