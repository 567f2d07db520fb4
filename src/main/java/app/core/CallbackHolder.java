/*
 * Abstract holder of an atomic callback reference; subclasses add and remove state observers and
 * report the current state.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CallbackHolder {
    public final AtomicReference callback = new AtomicReference(null);

    public abstract void addCallback(StateObserver observer);

    public abstract CoroutineContextHolder currentState();

    public abstract void removeCallback(StateObserver observer);
}
