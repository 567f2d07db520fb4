package app.core;

/**
 * The base definitions: app info, preferences, build info and the app's AppConfig.
 */
public final class BaseModule {
    /**
     * Created once when the class is first loaded, then shared.
     */
    public static final ModuleDefinition module = ModuleDefinition.module(false, new DispatchLambda(27));

    private BaseModule() {
    }
}
