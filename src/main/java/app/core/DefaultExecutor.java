package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The shared executor background tasks run on when nobody gives one: threads are made on demand,
 * are daemons (they never keep the app alive) and end after a minute idle.
 */
public final class DefaultExecutor {
    /**
     * A SynchronousQueue holds no tasks, so each submit takes an idle thread or starts a new one;
     * the thread count has no limit.
     */
    public static final Executor instance = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "TaskRunner");
                thread.setDaemon(true);
                return thread;
            });

    private DefaultExecutor() {
    }
}
