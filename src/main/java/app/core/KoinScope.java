package app.core;

import java.util.ArrayList;

/**
 * A DI scope as Koin's Scope, under the names its close lambda (ObjectSupplier kind 9) reads: b
 * the id, d the container, f the owner it was made for, g the close callbacks, i whether it is
 * closed.
 */
public abstract class KoinScope extends DependencyScope {
    public final String b;
    public final KoinScopeRegistryBase d;
    public Object f;
    /**
     * Kept in order of registration; an ArrayList, so duplicates are kept.
     */
    public final ArrayList<ScopeCallback> g = new ArrayList<>();
    /**
     * False until the scope is closed; a new scope starts open.
     */
    public boolean i;

    protected KoinScope(String id, Object source, KoinScopeRegistryBase container) {
        this.b = id;
        this.f = source;
        this.d = container;
    }
}
