/*
 * Holds a completion's exception plus a handled flag, stored as a volatile int so it can be
 * updated atomically.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally
{
    /**
     * The updater finds the field by its exact name, so renaming _handled$volatile makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");

    public final Throwable exception;
    private volatile int _handled$volatile;

    public CompletedExceptionally(Throwable exception, boolean handled)
    {
        this.exception = exception;
        this._handled$volatile = handled ? 1 : 0;
    }

    public final String toString()
    {
        return getClass().getSimpleName() + '[' + exception + ']';
    }
}
