package app.core;

/**
 * One due run of a repeating command: it runs on the executor's delegate, and an exception fails
 * the command's future. kind names the schedule that made it (0 fixed rate, 2 fixed delay);
 * both run the same way.
 */
public final class ScheduledRunnable implements Runnable {
    public final ScheduledExecutor executor;
    public final Runnable command;
    public final ScheduledCallback callback;
    public final int kind;

    public ScheduledRunnable(ScheduledExecutor executor, Runnable command, ScheduledCallback callback, int kind) {
        this.executor = executor;
        this.command = command;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Returns as soon as the run is queued, so the timer thread is free for its next tick even
        // when command is slow.
        executor.delegate.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException e) {
                callback.setException(e);
                // Rethrown after reporting, so delegate's own handling of the failure still
                // happens.
                throw e;
            }
        });
    }
}
