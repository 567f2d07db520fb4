/*
 * Hands out reusable slots from a lazily created array that doubles when full, and counts the
 * slots in use under the pool's lock. Both acquire and release change the count inside the lock
 * and adjust the optional subscription-count flow only after leaving it. release also resumes any
 * continuations the freed slot hands back.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

public abstract class SlotPool {

    public abstract fun createSlotArray(): Array<Slot?>

    @JvmField
    public var slots: Array<Slot?>? = null
    @JvmField
    public var _subscriptionCount: FlowContext? = null
    /**
     * Created once under the lock and seeded with count, so later +1 and -1 adjustments from
     * acquire and release start from the right total.
     */
    public val subscriptionCount: FlowContext
        get() = synchronized(this) {
            var local: FlowContext? = this._subscriptionCount
            if (local == null) {
                local = FlowContext(1, Int.MAX_VALUE, QueuePreset.DROP_OLDEST)
                local.initialize(this.count)
                this._subscriptionCount = local
            }
            local
        }

    @JvmField
    public var count: Int = 0
    @JvmField
    public var nextSlot: Int = 0

    public abstract fun createSlot(): Slot

    public fun acquire(): Slot {
        var allocatedSlot: Slot
        synchronized(this) {
            // Allocate the array of slots, or double it when all are in use
            var slotsCopy = slots
            if (slotsCopy == null) {
                slotsCopy = createSlotArray()
                slots = slotsCopy
            } else if (count >= slotsCopy.size) {
                slotsCopy = slotsCopy.copyOf(2 * slotsCopy.size)
                slots = slotsCopy
            }

            // Find a free slot, starting from where the last search ended
            var index = nextSlot
            while (true) {
                var slot = slotsCopy[index]
                if (slot == null) {
                    slot = createSlot()
                    slotsCopy[index] = slot
                }

                // The index moves past the slot before tryAcquire is tried, so a success leaves
                // nextSlot pointing at the following entry, wrapping to 0 at the end.
                index++
                if (index >= slotsCopy.size) index = 0

                if (slot.tryAcquire(this)) {
                    allocatedSlot = slot
                    break
                }
            }
            nextSlot = index
            count++

            _subscriptionCount
        }?.adjustSubscriptionCount(+1)

        return allocatedSlot
    }

    public fun release(slot: Slot) {
        val countFlow: FlowContext?
        val waiters: Array<Continuation<Unit>?>
        synchronized(this) {
            // Release the slot
            count--
            countFlow = _subscriptionCount
            // With nothing in use, the next search starts from the beginning again.
            if (count == 0) nextSlot = 0

            // Free the slot and collect the continuations waiting on it
            waiters = slot.release(this)
        }
        // Resume waiters if any
        for (waiter in waiters) {
            // Resumed only after the lock has been released.
            waiter?.resume(Unit)
        }
        // Update the count of subscriptions
        countFlow?.adjustSubscriptionCount(-1)
    }
}
