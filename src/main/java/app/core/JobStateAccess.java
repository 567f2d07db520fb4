package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Reads a ParentJob's state (a StoppableState while it can still run children, a FailedState
 * after it failed or was cancelled) without locking.
 */
public final class JobStateAccess {
    /**
     * newUpdater checks at class load that ParentJob has a volatile Object field named state, and
     * fails if it does not.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ParentJob.class, Object.class, "state");

    private JobStateAccess() {
    }
}
