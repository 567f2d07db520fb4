package app.core;

/**
 * The VPN app's own modules. appModule holds the app definitions (DispatchLambda kind 25).
 * serviceModule and startupModule start empty: the VPN service definitions are declared by
 * ConfigAction kind 0, which registers on another form of module that is not built yet, and no
 * declaration of the startup definitions exists; definitions registered on them later are loaded
 * with them.
 */
public final class VpnModules {
    public static final ModuleDefinition appModule = ModuleDefinition.module(false, new DispatchLambda(25));
    public static final ModuleDefinition serviceModule = new ModuleDefinition(false);
    public static final ModuleDefinition startupModule = new ModuleDefinition(false);

    private VpnModules() {
    }
}
