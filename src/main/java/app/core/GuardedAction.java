package app.core;

/**
 * Work run inside a store's critical section (under its lock or transaction); returns its result.
 */
public interface GuardedAction {
    /**
     * Called while the store's lock or transaction is held; the return value passes back to the
     * caller.
     */
    Object a();
}
