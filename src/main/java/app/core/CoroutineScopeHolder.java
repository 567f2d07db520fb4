package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope with its own job, so its owner can cancel everything it launched at once and
 * be told when that happens.
 */
public final class CoroutineScopeHolder implements CoroutineScope {
    public final Job job;
    private final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext dispatcher) {
        // A supervisor job, so one child's failure cancels neither its siblings nor the scope.
        this.job = SupervisorKt.SupervisorJob(null);
        // Coroutines launched in this scope become children of job and run on dispatcher.
        this.coroutineContext = job.plus(dispatcher);
    }

    public CoroutineScopeHolder() {
        // With no dispatcher given, launched work runs on the main thread.
        this(Dispatchers.getMain());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Runs handler (with the cause, null when it ended normally) once the scope's job ends. */
    public void addCompletionHandler(Function1 handler) {
        // A handler added after job has already ended runs at once.
        job.invokeOnCompletion(handler);
    }

    public boolean isActive() {
        // False once job has been cancelled or has completed.
        return JobKt.isActive(coroutineContext);
    }
}
