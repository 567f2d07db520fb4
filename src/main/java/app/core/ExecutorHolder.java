package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * A coroutine dispatcher that runs blocks on an executor; kind records which role made it.
 */
public final class ExecutorHolder extends ExecutorCoroutineDispatcher {
    public final Executor executor;
    public final int kind;

    public ExecutorHolder(Executor executor) {
        // Kind 0 when no role is given.
        this(executor, 0);
    }

    public ExecutorHolder(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The context is not used; each block goes straight to the executor.
        executor.execute(block);
    }

    // Only an executor service owns threads that can be stopped; a plain executor is left as is.
    @Override
    public void close() {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public String toString() {
        // Shows the executor's own text, not the dispatcher's.
        return executor.toString();
    }
}
