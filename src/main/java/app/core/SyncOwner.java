package app.core;

/**
 * Something with one sync job that SyncCoroutine runs.
 */
public interface SyncOwner {
    /**
     * The job itself; SyncCoroutine decides when it runs.
     */
    Runnable getSync();
}
