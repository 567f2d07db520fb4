package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The container as Koin's scope registry, under the names the scope lambdas (ObjectSupplier kinds
 * 9 and 12) read: a is the container, c its open owner scopes by id, h its logger (Koin's empty
 * logger: it writes nothing). g_2 here is the container again, as the instance registry whose
 * own g_2 (KoinInstanceRegistry's) is the definition map.
 */
public abstract class KoinScopeRegistryBase extends KoinInstanceRegistry {
    public final KoinScopeRegistryBase a;
    /**
     * This hides the inherited g_2: from this type it is the container, from KoinInstanceRegistry
     * the definition map.
     */
    public final DependencyScope g_2;
    public final ConcurrentHashMap<String, OwnerScope> c = new ConcurrentHashMap<>();
    public final ProviderFactory h = new ProviderFactory(0);

    protected KoinScopeRegistryBase() {
        this.a = this;
        // Both are self-references, so a and g_2 name one object.
        this.g_2 = this;
    }
}
