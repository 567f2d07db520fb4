package app.core;

/**
 * Hands a runnable to an executor service inside a wrapper, so the service never holds the
 * caller's own instance; running the wrapper runs the runnable.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Anything the runnable throws passes straight through to the executor.
        runnable.run();
    }
}
