/*
 * Holds the Throwable of a failed future; FAILURE is a shared default instance.
 */
package app.core;

public final class FailedFuture
{

    public static final FailedFuture FAILURE = new FailedFuture(new FailureException("Failure occurred while trying to finish a future.", 0));
    public final Throwable cause;

    public FailedFuture(Throwable throwable)
    {
        // Calling getClass() throws NullPointerException on null, so cause is never null.
        throwable.getClass();
        cause = throwable;
    }
}
