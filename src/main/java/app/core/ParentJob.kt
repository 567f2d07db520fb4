package app.core

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * A kotlinx supervisor job whose state the Java code reads through JobStateAccess: a
 * StoppableState (finished or not) or, after a failure or cancel, a FailedState.
 */
class ParentJob(private val job: CompletableJob = SupervisorJob()) : CompletableJob by job {
    /**
     * Volatile, so Java readers on other threads see the completion state.
     */
    @Volatile
    @JvmField
    var state: Any = StoppableState(false)

    init {
        // Runs once on completion: a cause means failed or cancelled, no cause means finished.
        job.invokeOnCompletion { cause ->
            state = if (cause != null) FailedState(cause) else StoppableState(true)
        }
    }
}
