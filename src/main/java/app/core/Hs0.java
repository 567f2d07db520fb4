package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The container seen as its instance registry: g_2 is the map of definitions by key, f the
 * scope registry (the container itself).
 */
public abstract class Hs0 extends DependencyScope {
    public final ConcurrentHashMap<String, BeanInstanceFactory> g_2;
    public final DependencyScope f;

    protected Hs0() {
        this.g_2 = this.instances;
        this.f = this;
    }
}
