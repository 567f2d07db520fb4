package app.core;

import kotlinx.coroutines.Job;

/**
 * Keeps a view model's running request so a new one replaces (cancels) the previous one.
 */
public final class JobHolder {
    public Job current;

    /**
     * Synchronized, so that two callers replacing at once never leave two jobs running.
     */
    public final synchronized void replace(Job job) {
        Job previous = this.current;
        // Passing the job that is already held keeps it running; passing null cancels the previous
        // job and clears it.
        if (previous != null && previous != job) {
            previous.cancel(null);
        }
        this.current = job;
    }

    public final synchronized boolean isActive() {
        // False when no job was ever set.
        return this.current != null && this.current.isActive();
    }
}
