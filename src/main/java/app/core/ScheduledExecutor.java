package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A scheduled executor made of two: service only keeps time, and each due run is handed to
 * delegate, so long runs never hold up the timer thread.
 */
public final class ScheduledExecutor {
    public final ExecutorService delegate;
    public final ScheduledExecutorService service;

    /**
     * service's threads only hand runs on; the command itself always runs on delegate.
     */
    public ScheduledExecutor(ExecutorService delegate, ScheduledExecutorService service) {
        this.delegate = delegate;
        this.service = service;
    }
}
