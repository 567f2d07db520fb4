package app.core;

/**
 * Another name the code casts the container to; lookups go through its root scope.
 */
public abstract class Container extends ServiceContainer {

    /**
     * Protected: only subclasses build one, since the class is abstract.
     */
    protected Container() {
    }
}
