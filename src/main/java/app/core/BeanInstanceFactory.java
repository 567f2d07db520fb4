package app.core;

/**
 * Hands out instances of one definition; subclasses decide whether an instance is reused.
 */
public abstract class BeanInstanceFactory {
    public final BeanDefinition beanDefinition;

    public BeanInstanceFactory(BeanDefinition beanDefinition) {
        this.beanDefinition = beanDefinition;
    }

    /**
     * Returns the instance for this lookup; each subclass decides when a new one is built.
     */
    public abstract Object get(DependencyScope scope, InjectionParameters parameters);

    /**
     * Runs the definition. A failure is rethrown naming the definition, so a broken dependency
     * chain shows, cause by cause, which registrations could not be built.
     */
    public final Object create(DependencyScope scope, InjectionParameters parameters) {
        try {
            return this.beanDefinition.definition.invoke(scope, parameters);
        } catch (RuntimeException e) {
            throw new InstanceCreationException("Could not create instance for " + this.beanDefinition, e);
        }
    }

    /**
     * Thrown when a definition fails while building its instance.
     */
    public static final class InstanceCreationException extends RuntimeException {
        public InstanceCreationException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
