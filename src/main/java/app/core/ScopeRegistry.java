package app.core;

/**
 * Another name the code casts the container to; it adds nothing to KoinScopeRegistry.
 */
public abstract class ScopeRegistry extends KoinScopeRegistry {

    /**
     * Protected, so only subclasses can make one.
     */
    protected ScopeRegistry() {
    }
}
