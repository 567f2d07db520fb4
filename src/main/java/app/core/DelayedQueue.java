package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The event loop's state that its delayed tasks read: its heap of delayed tasks and whether it is
 * closed (a closed loop takes no more tasks).
 */
public final class DelayedQueue {
    private volatile Object _delayed;
    /**
     * Nonzero means closed; tasks read it through closedUpdater without taking a lock.
     */
    private volatile int _isCompleted;

    /**
     * Field updaters change these volatile fields atomically without an atomic object per queue.
     */
    public static final AtomicReferenceFieldUpdater referenceUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DelayedQueue.class, Object.class, "_delayed");
    public static final AtomicIntegerFieldUpdater closedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(DelayedQueue.class, "_isCompleted");
}
