package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's one DI container. startKoin makes it, loads the modules into it and starts it;
 * start() makes it the container every global accessor returns.
 */
public final class DependencyContainer extends Koin {
    /**
     * Volatile, so a container set by start() on one thread is seen by lookups on other threads.
     */
    private static volatile DependencyContainer startedContainer;
    public final DependencyScope koin;
    public final DependencyScope serviceRegistry;
    public final DependencyScope instance;
    public final DependencyScope scopeRegistry;
    public final DependencyScope scopeHolder;
    // Singletons of modules created at start, built by start().
    private final ArrayList<SingleInstanceFactory> eagerInstances = new ArrayList<>();

    public DependencyContainer() {
        // All five names refer back to this object, so any of them can be used or cast as the
        // container.
        this.koin = this;
        this.serviceRegistry = this;
        this.instance = this;
        this.scopeRegistry = this;
        this.scopeHolder = this;
    }

    /**
     * The started container; throws IllegalStateException before startKoin has run.
     */
    public static DependencyContainer started() {
        DependencyContainer container = startedContainer;
        if (container == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return container;
    }

    /**
     * The started container, or null before startKoin has run.
     */
    public static DependencyContainer startedOrNull() {
        return startedContainer;
    }

    /**
     * Adds every definition of the modules; a later module's definition for the same type and
     * qualifier replaces an earlier one.
     */
    public void loadModules(List<ModuleDefinition> modules) {
        for (ModuleDefinition module : modules) {
            for (Map.Entry<String, BeanInstanceFactory> mapping : module.mappings.entrySet()) {
                // put replaces, so for the same index key the module loaded last wins.
                this.instances.put(mapping.getKey(), mapping.getValue());
            }
            // This takes the same lock start() drains under, so a concurrent load and start never
            // lose an entry.
            synchronized (this.eagerInstances) {
                this.eagerInstances.addAll(module.eagerInstances);
            }
        }
    }

    /**
     * Makes this the started container, then builds the singletons of modules created at start,
     * in load order; they may already look the container up.
     */
    public void start() {
        // The container is published before any eager singleton is built, so their definitions can
        // already call started().
        startedContainer = this;
        ArrayList<SingleInstanceFactory> pending;
        synchronized (this.eagerInstances) {
            // The list is copied and cleared under the lock, and building happens outside it.
            // Modules loaded after this are only built by a later start().
            pending = new ArrayList<>(this.eagerInstances);
            this.eagerInstances.clear();
        }
        for (SingleInstanceFactory factory : pending) {
            // If one factory throws, the rest of this batch is not built here; it has already been
            // taken off the list.
            factory.get(this, InjectionParameters.EMPTY);
        }
    }

    /**
     * The unqualified instance of the Java type; the component-container form of get.
     */
    public final Object get(Class<?> type) {
        return get(JvmClassMappingKt.getKotlinClass(type), null);
    }

    /**
     * The instance the key names: its type under its qualifier, if it has one.
     */
    public final Object getQualified(ComponentKey key) {
        // A null qualifier means an unqualified lookup. Any other value is wrapped so it matches
        // the key the definition was indexed under.
        Qualifier qualifier = key.qualifier == null ? null : new DefinitionQualifier(key.qualifier);
        return get(JvmClassMappingKt.getKotlinClass(key.type), qualifier);
    }

    /**
     * Looks the key up only when the provider is called, so a component may ask for one that is
     * registered after it.
     */
    public final Function0<Object> getProvider(ComponentKey key) {
        // Each call of the provider runs a new lookup, so a missing definition throws at call
        // time, not here.
        return () -> getQualified(key);
    }

    /**
     * As getProvider for the unqualified type.
     */
    public final Function0<Object> getDeferred(Class<?> type) {
        return getProvider(ComponentKey.unqualified(type));
    }

    /**
     * A new scope for one owner (kept in KoinScopeRegistryBase's c by id); throws when a scope with that id is still open.
     */
    public final OwnerScope createScope(String scopeId, Qualifier qualifier, Object source) {
        OwnerScope scope = new OwnerScope(scopeId, qualifier, source, this);
        // An existing scope under that id stays in place; the new one is discarded and the call
        // throws.
        if (this.c.putIfAbsent(scopeId, scope) != null) {
            throw new IllegalStateException("Scope with id '" + scopeId + "' is already created");
        }
        return scope;
    }

    /**
     * The open scope with that id, or null.
     */
    public final OwnerScope getScopeOrNull(String scopeId) {
        return this.c.get(scopeId);
    }
}
