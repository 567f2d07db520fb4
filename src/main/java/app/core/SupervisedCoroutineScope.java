package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope whose context callers read directly. A context without a Job gets a
 * supervisor job, so one failed child does not cancel the owner's other work and the owner can
 * cancel everything at once.
 */
public final class SupervisedCoroutineScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public SupervisedCoroutineScope(CoroutineContext context) {
        // A context that already has a Job is kept unchanged, so its own job decides how failure
        // and cancellation spread. For example, Dispatchers.IO alone gets a new SupervisorJob.
        this.coroutineContext = context.get(Job.Key) != null ? context : context.plus(SupervisorKt.SupervisorJob(null));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
