package app.core;

/**
 * A factory definition under the VPN module's name: a new instance for every lookup.
 */
public final class FactoryProvider extends BeanInstanceFactory {

    public FactoryProvider(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public Object get(DependencyScope scope, InjectionParameters parameters) {
        // Nothing is cached: every get builds a new instance with that call's parameters.
        return create(scope, parameters);
    }
}
