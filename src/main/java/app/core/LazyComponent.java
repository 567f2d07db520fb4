package app.core;

/**
 * A component built by its creator from the started container on first use, then kept.
 */
public final class LazyComponent {
    private final ComponentCreator creator;
    private Object value;
    private boolean created;

    public LazyComponent(ComponentCreator creator) {
        this.creator = creator;
    }

    public Object get() {
        // Every call takes the lock, so concurrent first callers share one creation.
        synchronized (this) {
            // A flag rather than a null check, so a null component is kept and not created again.
            if (!this.created) {
                this.value = this.creator.createComponent(DependencyContainer.started());
                this.created = true;
            }
            return this.value;
        }
    }
}
