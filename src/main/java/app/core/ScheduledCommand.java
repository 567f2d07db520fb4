package app.core;

import java.util.concurrent.ScheduledFuture;

/**
 * Puts a command on a schedule and answers its future; failures of later runs go to callback.
 */
public interface ScheduledCommand {
    /**
     * The returned future is the one that a run failure reported to callback completes.
     */
    ScheduledFuture schedule(ScheduledCallback callback);
}
