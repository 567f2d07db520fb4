package app.core;

/**
 * The container reached through its scope field.
 */
public abstract class KoinContainer extends ScopeRegistry {
    public final DependencyScope scope;

    protected KoinContainer() {
        // A self-reference: scope is this same object, not a separate scope.
        this.scope = this;
    }
}
