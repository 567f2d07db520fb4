package app.core;

/**
 * The VPN app's own modules: appModule holds the app definitions (DispatchLambda kind 25),
 * serviceModule the VPN service's (ConfigAction kind 0: the server list APIs, connection reports,
 * notifications, connection settings). startupModule starts empty, as no declaration of startup
 * definitions exists; definitions registered on it later are loaded with it.
 */
public final class VpnModules {
    /**
     * Built once when the class loads; every reader shares the same module objects.
     */
    public static final ModuleDefinition appModule = ModuleDefinition.module(false, new DispatchLambda(25));
    public static final ModuleDefinition serviceModule = ModuleDefinition.module(false, new ConfigAction(0));
    /**
     * Definitions added here later load with it, since it is the same instance.
     */
    public static final ModuleDefinition startupModule = new ModuleDefinition(false);

    private VpnModules() {
    }
}
