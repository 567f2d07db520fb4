package app.core;

import android.util.Log;

import java.util.ArrayList;

/**
 * The DI scope of one owner (an activity): it resolves the container's definitions, taken when
 * the scope is made, and ends with its owner; callbacks hear of the close once.
 */
public final class OwnerScope extends DependencyScope {
    public final String id;
    public final Qualifier qualifier;
    // The owner the scope was made for; null for a retained scope, which outlives its activity.
    public Object source;
    private final DependencyContainer container;
    private final ArrayList<ScopeCallback> callbacks = new ArrayList<>();
    private boolean closed;

    public OwnerScope(String id, Qualifier qualifier, Object source, DependencyContainer container) {
        this.id = id;
        this.qualifier = qualifier;
        this.source = source;
        this.container = container;
        this.instances.putAll(container.instances);
    }

    public final synchronized void registerCallback(ScopeCallback callback) {
        this.callbacks.add(callback);
    }

    public final boolean isClosed() {
        return this.closed;
    }

    /**
     * Ends the scope: the container forgets it, the callbacks run and the owner is dropped.
     */
    public final void close() {
        ArrayList<ScopeCallback> toNotify;
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            toNotify = new ArrayList<>(this.callbacks);
            this.callbacks.clear();
        }
        this.container.removeScope(this.id);
        for (ScopeCallback callback : toNotify) {
            callback.onScopeClose(this);
        }
        this.source = null;
        Log.d("Koin", "Closed scope '" + this.id + "'");
    }
}
