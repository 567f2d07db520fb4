package app.core;

import java.util.concurrent.Executor;

/**
 * Runs queued tasks on threads of an executor (a task runner's backend), DefaultExecutor's unless
 * given another.
 */
public final class ThreadTaskRunner {
    public final Executor executor;

    /**
     * Without an executor, tasks go to the shared DefaultExecutor.instance.
     */
    public ThreadTaskRunner() {
        this(DefaultExecutor.instance);
    }

    public ThreadTaskRunner(Executor executor) {
        this.executor = executor;
    }

    /**
     * No queue of its own: the executor picks the thread and order.
     */
    public final void execute(Runnable task) {
        this.executor.execute(task);
    }
}
