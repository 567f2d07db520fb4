package app.core;

/**
 * Builds the instance on the first lookup (or at start for eager modules) and returns that same
 * instance afterwards; parameters of later lookups are ignored.
 */
public final class SingleInstanceFactory extends BeanInstanceFactory {
    private Object value;
    private boolean created;

    public SingleInstanceFactory(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public Object get(DependencyScope scope, InjectionParameters parameters) {
        // One lock per factory, so two threads asking at once build one instance.
        synchronized (this) {
            // Set only after create returns, so a definition that throws is retried next time.
            if (!this.created) {
                this.value = create(scope, parameters);
                this.created = true;
            }
            return this.value;
        }
    }

    public boolean isCreated() {
        // Also locked, so a reader never sees created without its value.
        synchronized (this) {
            return this.created;
        }
    }
}
