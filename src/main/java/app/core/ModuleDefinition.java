package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * A set of definitions loaded into the container together. Singletons of a module created at
 * start are also listed in eagerInstances, and the container builds them when it starts.
 */
public final class ModuleDefinition {
    public final boolean createdAtStart;
    /**
     * Each eager singleton is listed once, in the order added.
     */
    public final LinkedHashSet<SingleInstanceFactory> eagerInstances = new LinkedHashSet<>();
    public final LinkedHashMap<String, BeanInstanceFactory> mappings = new LinkedHashMap<>();

    public ModuleDefinition(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
    }

    /**
     * Builds a module by running the declaration on it, as the module holders do.
     */
    public static ModuleDefinition module(boolean createdAtStart, CheckedChangeListener declaration) {
        ModuleDefinition module = new ModuleDefinition(createdAtStart);
        // The declaration runs now, so every definition is registered before the module is
        // returned.
        declaration.invoke(module);
        return module;
    }

    /**
     * A second definition for the same type and qualifier replaces the first.
     */
    public final void register(BeanInstanceFactory factory) {
        // A replaced definition keeps its earlier place in the map's order.
        this.mappings.put(factory.beanDefinition.indexKey(), factory);
    }

    /**
     * register under the name the VPN module's declaration uses.
     */
    public final void indexFactory(BeanInstanceFactory factory) {
        register(factory);
    }
}
