/*
 * Wraps a TimeLimitListener in a Runnable: when run, it calls TimeLimitListener.a for kind 0 and
 * TimeLimitListener.c for any other kind. This lets either call be passed to code that accepts a
 * Runnable.
 */
package app.core;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final TimeLimitListener target;

    public DeferredRunnable(TimeLimitListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        TimeLimitListener listener = this.target;
        switch (kind) {
            case 0:
                TimeLimitListener.a(listener);
                return;
            // Every nonzero kind, negative ones included, takes this branch.
            default:
                TimeLimitListener.c(listener);
                return;
        }
    }
}
