package app.core;

/**
 * Another name the code casts the container to; lookups go through its registry field.
 */
public abstract class ServiceContainer extends KoinInstance {

    /**
     * Protected, so only subclasses create a container.
     */
    protected ServiceContainer() {
    }
}
