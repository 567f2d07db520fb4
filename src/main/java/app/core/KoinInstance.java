package app.core;

/**
 * The container reached through its instance resolver.
 */
public abstract class KoinInstance extends KoinContext {
    public final DependencyScope instanceResolver;

    protected KoinInstance() {
        // Again the object itself, so every resolver name reaches one container.
        this.instanceResolver = this;
    }
}
