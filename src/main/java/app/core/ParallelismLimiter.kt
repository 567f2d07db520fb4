package app.core

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class ParallelismLimiter(
    val dispatcherProvider: DispatcherProvider,
    val coroutineScope: ScopeProvider,
    val semaphore: Semaphore,
    val logger: EventLogger
) {
    companion object {
        /**
         * Not used by this class; the limit comes from the semaphore passed in.
         */
        const val DEFAULT_MAX_PARALLELISM = 4
    }

    /**
     * At most as many tasks run at once as the semaphore has permits; the permit is released when
     * the task finishes or is cancelled.
     */
    suspend fun acquire(): TaskResult {
        return semaphore.withPermit {
            // Runs the blocking task on a separate dispatcher while holding a permit
            runInterruptible(xr.e, ParallelismTask(this, 3))
        }
    }
}
