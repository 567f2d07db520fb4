package app.core;

/**
 * Builds a new instance on every lookup, with that lookup's parameters.
 */
public final class FactoryInstanceFactory extends BeanInstanceFactory {

    public FactoryInstanceFactory(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public Object get(DependencyScope scope, InjectionParameters parameters) {
        // Nothing is cached: every get builds a new instance with that call's parameters.
        return create(scope, parameters);
    }
}
