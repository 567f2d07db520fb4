// Stand-in for androidx.work.ExistingWorkPolicy (work-runtime 2.9): what enqueueing under a unique
// name does when unfinished work already holds that name.
package androidx.work;

/**
 * WorkManager also has APPEND_OR_REPLACE, which this stub lacks.
 */
public enum ExistingWorkPolicy {
    /** Cancels the unfinished work of the name and runs the new request. */
    REPLACE,
    /** Drops the new request while unfinished work of the name exists. */
    KEEP,
    /** Runs the new request after the last work of the name succeeds. */
    APPEND
}
