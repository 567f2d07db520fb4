/*
 * Holds a failure cause; the constructor's th.getClass() call throws NullPointerException for a
 * null cause before anything is stored.
 */
package app.core;


public final class FailedFuture2 {
    public final Throwable cause;

    static {
        new FailedFuture2(new FailureException("Failure occurred while trying to finish a future.", 1));
    }

    public FailedFuture2(Throwable th) {
        th.getClass();
        this.cause = th;
    }
}
