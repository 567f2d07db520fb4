package app.core;

import java.util.List;

/**
 * What the startKoin declaration configures: the modules to load into the container app.
 */
public class KoinApplication {
    public final DependencyContainer app = new DependencyContainer();

    public KoinApplication modules(List<ModuleDefinition> modules) {
        // Loads the modules at once and returns this so calls can be chained.
        this.app.loadModules(modules);
        return this;
    }
}
