package app.core;

/**
 * A waiting lock request of MutexLock: the owner it locks for. A cancelled request hands the
 * lock back through CancellationHandler.
 */
public final class LockRequest {
    /**
     * Says whom the lock belongs to once it is handed over.
     */
    public final Object owner;

    public LockRequest(Object owner) {
        this.owner = owner;
    }
}
