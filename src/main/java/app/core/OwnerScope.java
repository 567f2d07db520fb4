package app.core;

import android.util.Log;

import java.util.ArrayList;

/**
 * The DI scope of one owner (an activity): it resolves the container's definitions, taken when
 * the scope is made, and ends with its owner; callbacks hear of the close once. Its id, owner,
 * callbacks and closed flag are KoinScope's b, f, g and i.
 */
public final class OwnerScope extends KoinScope {
    public final Qualifier qualifier;

    public OwnerScope(String id, Qualifier qualifier, Object source, DependencyContainer container) {
        super(id, source, container);
        this.qualifier = qualifier;
        // Copied once, so definitions added to the container later are not seen.
        this.instances.putAll(container.instances);
    }

    public final synchronized void registerCallback(ScopeCallback callback) {
        this.g.add(callback);
    }

    public final boolean isClosed() {
        return this.i;
    }

    /**
     * Ends the scope: the container forgets it, the callbacks run and the owner is dropped.
     */
    public final void close() {
        ArrayList<ScopeCallback> toNotify;
        synchronized (this) {
            // A second close does nothing, so callbacks hear of the close only once.
            if (this.i) {
                return;
            }
            this.i = true;
            // Copied and cleared under the lock; the callbacks then run outside it.
            toNotify = new ArrayList<>(this.g);
            this.g.clear();
        }
        this.d.c.remove(this.b);
        for (ScopeCallback callback : toNotify) {
            callback.onScopeClose(this);
        }
        // The owner is dropped last, so callbacks can still reach it.
        this.f = null;
        Log.d("Koin", "Closed scope '" + this.b + "'");
    }
}
