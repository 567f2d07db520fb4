package app.core;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * A task bound to its owner, by kind: 19 resolves every lazy dependency a PreferenceBase module
 * holds, so they are built on the worker thread rather than on first use.
 */
public final class BoundTask implements Runnable {
    public final Object owner;
    public final int kind;

    public BoundTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An owner that is not a PreferenceBase throws ClassCastException.
        Object storage = ((PreferenceBase) owner).storage;
        // Any other kind of storage holds no list of lazies, so nothing is resolved.
        if (storage instanceof ArrayList) {
            // Iterating a copy means a lazy that adds to storage while resolving does not break
            // the loop.
            for (Object lazy : new ArrayList<>((ArrayList) storage)) {
                ((Lazy) lazy).getValue();
            }
        }
    }
}
