package app.core;

/**
 * Another name the code casts the container to; it adds nothing to ServiceRegistry.
 */
public abstract class Koin extends ServiceRegistry {

    /**
     * Protected and empty; a subclass supplies all state through ServiceRegistry.
     */
    protected Koin() {
    }
}
