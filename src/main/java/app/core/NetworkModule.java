package app.core;

/**
 * The network definitions: the session values, the API hosts and the services built from them.
 */
public final class NetworkModule {
    /**
     * Built once when the class loads, and every reference shares this one definition.
     */
    public static final ModuleDefinition module = ModuleDefinition.module(false, new DispatchLambda(26));

    private NetworkModule() {
    }
}
