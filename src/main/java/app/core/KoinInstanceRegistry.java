package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The container seen as its instance registry: g_2 is the map of definitions by key, f the
 * scope registry (the container itself).
 */
public abstract class KoinInstanceRegistry extends DependencyScope {
    public final ConcurrentHashMap<String, BeanInstanceFactory> g_2;
    public final DependencyScope f;

    protected KoinInstanceRegistry() {
        // The same map object, not a copy: a write through either name is seen by both.
        this.g_2 = this.instances;
        this.f = this;
    }
}
