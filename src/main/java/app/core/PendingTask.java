package app.core;

/**
 * Work a service connector posts to its handler; run hands over to execute.
 */
public abstract class PendingTask implements Runnable {
    /**
     * Final, so subclasses put their work in execute; run only delegates to it.
     */
    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
