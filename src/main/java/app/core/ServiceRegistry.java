package app.core;

/**
 * The container reached through its registries; current() is the started container.
 */
public abstract class ServiceRegistry extends Container {
    public final DependencyScope instanceRegistry;
    public final DependencyScope scopes;
    public final DependencyScope resolver;
    public final DependencyScope d;

    protected ServiceRegistry() {
        // All four fields point at this same object; they are names for one registry.
        this.instanceRegistry = this;
        this.scopes = this;
        this.resolver = this;
        this.d = this;
    }

    /**
     * Throws IllegalStateException before startKoin has run.
     */
    public static DependencyContainer current() {
        return DependencyContainer.started();
    }
}
