package app.core;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The scope definitions are resolved in, and the base of the app's one DI container. The code
 * reaches the container under many names (DependencyContainer, ServiceRegistry, KoinInstance,
 * KoinInstanceRegistry ...); each of them is a class of this one chain, so every cast of the container succeeds,
 * and every field by which the code reaches a scope or registry refers back to the container.
 */
public abstract class DependencyScope {
    // Definitions by BeanDefinition.indexKey; loaded once at start, read from any thread.
    protected final ConcurrentHashMap<String, BeanInstanceFactory> instances = new ConcurrentHashMap<>();
    /**
     * All three refer to this object, in the same way as the container's own fields.
     */
    public final DependencyScope rootScope;
    public final DependencyScope registry;
    public final DependencyScope container;

    protected DependencyScope() {
        this.rootScope = this;
        this.registry = this;
        this.container = this;
    }

    /**
     * The instance registered for the type and qualifier (null for none), built with no
     * parameters. Throws NoDefinitionFoundException when nothing is registered for that pair.
     */
    public final Object get(KClass type, Qualifier qualifier) {
        return get(type, qualifier, InjectionParameters.EMPTY);
    }

    /**
     * As get(type, qualifier), handing the parameters to the definition; a singleton only sees
     * the parameters of the lookup that builds it.
     */
    public final Object get(KClass type, Qualifier qualifier, InjectionParameters parameters) {
        // The scope part of the key is always the root qualifier, so every lookup finds only root
        // definitions, whichever scope it starts from.
        BeanInstanceFactory factory = this.instances.get(BeanDefinition.indexKey(type, qualifier, KoinScopeRegistry.rootQualifier));
        if (factory == null) {
            // With no qualifier, the message names the type alone.
            String qualifierPart = qualifier == null ? "" : " & qualifier:'" + qualifier.getValue() + "'";
            throw new NoDefinitionFoundException("No definition found for type '" + JvmClassMappingKt.getJavaClass(type).getName() + "'" + qualifierPart + ". Check your Modules configuration and add missing type and/or qualifier!");
        }
        // The factory decides whether an existing or a new instance comes back; the parameters are
        // passed through as given.
        return factory.get(this, parameters);
    }

    /**
     * Same lookup as get(type, qualifier), with empty parameters.
     */
    public final Object resolve(KClass type, Qualifier qualifier) {
        return get(type, qualifier);
    }

    /**
     * Same lookup as get(type, qualifier), with empty parameters.
     */
    public final Object a(KClass type, Qualifier qualifier) {
        return get(type, qualifier);
    }

    /**
     * Thrown by a lookup for a type and qualifier nothing was registered for.
     */
    public static final class NoDefinitionFoundException extends RuntimeException {
        public NoDefinitionFoundException(String message) {
            super(message);
        }
    }
}
