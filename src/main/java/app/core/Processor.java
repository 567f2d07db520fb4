package app.core;

/**
 * Runs the work items and stops them on request. k is the lock that guards the running work; c
 * finds the running wrapper of a work spec id, j stops the work a token started.
 */
public abstract class Processor {
    public final Object k = new Object();

    public abstract Ys0 c(String workSpecId);

    public abstract boolean j(Request token, int reason);

    /**
     * Interrupts the given wrapper; false when no work with that id was running.
     */
    public static boolean e(String workSpecId, Ys0 wrapper, int reason) {
        if (wrapper == null) {
            pM.d().a(pM.f("Processor"), "WorkerWrapper could not be found for " + workSpecId);
            return false;
        }
        wrapper.interrupt(reason);
        return true;
    }
}
