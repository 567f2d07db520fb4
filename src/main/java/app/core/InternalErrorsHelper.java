package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs crash-reporting background work, one single-thread executor per task category so that
 * slow delivery never holds back file IO.
 */
public final class InternalErrorsHelper {
    private final Map<Object, ExecutorService> executors = new HashMap<>();

    /**
     * Synchronized so that two first calls for one category cannot create two executors.
     */
    private synchronized ExecutorService executorFor(Object category) {
        ExecutorService executor = executors.get(category);
        if (executor == null) {
            final String name = "Bg Thread " + category;
            // One thread per category, so the tasks of a category run one at a time in submission
            // order.
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, name);
                // Daemon threads, so queued work never keeps the JVM from exiting.
                thread.setDaemon(true);
                return thread;
            });
            executors.put(category, executor);
        }
        return executor;
    }

    /**
     * After shutdown, a category's existing executor rejects new tasks with
     * RejectedExecutionException.
     */
    public Future submit(Object category, Runnable task) {
        return executorFor(category).submit(task);
    }

    public Future submit(Object category, Callable task) {
        return executorFor(category).submit(task);
    }

    /**
     * Stops accepting work; tasks already queued still run.
     */
    public synchronized void shutdown() {
        for (ExecutorService executor : executors.values()) {
            executor.shutdown();
        }
    }
}
