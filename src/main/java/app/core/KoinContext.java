package app.core;

/**
 * The container reached through its container field.
 */
public abstract class KoinContext extends KoinContainer {
    public final DependencyScope container;

    protected KoinContext() {
        // Also this object; container and scope name the same instance.
        this.container = this;
    }
}
