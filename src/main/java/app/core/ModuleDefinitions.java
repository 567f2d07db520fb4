package app.core;

/**
 * Module helpers under the VPN module's names.
 */
public final class ModuleDefinitions {
    private ModuleDefinitions() {
    }

    /**
     * Registers a singleton definition in the module and returns its factory, so the caller can
     * also queue it for eager creation.
     */
    public static SingleInstanceFactory createSingleton(BeanDefinition definition, ModuleDefinition module) {
        // Registers the factory only; queuing it in eagerInstances is left to the caller.
        return CodeUtils.createWith(definition, module);
    }
}
