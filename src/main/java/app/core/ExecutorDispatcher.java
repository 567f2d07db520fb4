package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * A coroutine dispatcher that runs its blocks on the given executor (kotlinx's own dispatcher
 * for it does the work).
 */
public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
    private final Executor executor;
    private final CoroutineDispatcher dispatcher;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // kotlinx's dispatcher for the executor does the dispatching; this class keeps the
        // executor so that close can shut it down.
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Goes through kotlinx's dispatcher rather than straight to the executor.
        this.dispatcher.dispatch(context, block);
    }

    /** Shuts the executor down when it is a service; a plain Executor has nothing to close. */
    @Override
    public void close() {
        if (this.executor instanceof ExecutorService) {
            ((ExecutorService) this.executor).shutdown();
        }
    }

    @Override
    public String toString() {
        // Gives the same text as kotlinx's dispatcher for this executor.
        return this.dispatcher.toString();
    }
}
