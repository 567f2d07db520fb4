package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A mutex that records its owner (as kotlinx's MutexImpl does): a cancelled lock request clears
 * the owner through ownerUpdater, then releases the lock it had been granted.
 */
public final class MutexLock {
    public static final AtomicReferenceFieldUpdater<MutexLock, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MutexLock.class, Object.class, "owner");

    private volatile Object owner;
    private final Mutex mutex;

    public MutexLock(boolean locked) {
        this.mutex = MutexKt.Mutex(locked);
    }

    /** Releases the lock; a non-null owner must be the one recorded. */
    public void release(Object owner) {
        Object current = this.owner;
        // A null owner skips the check and releases whoever holds the lock.
        if (owner != null && current != owner) {
            throw new IllegalStateException("This mutex is locked by " + current + ", but " + owner + " is expected");
        }
        // The owner is cleared before unlock, which throws if the mutex is not locked.
        ownerUpdater.set(this, null);
        mutex.unlock(null);
    }
}
