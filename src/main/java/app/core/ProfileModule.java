package app.core;

/**
 * The profile definitions: the profile API's host and services, and the stored session.
 */
public final class ProfileModule {
    /**
     * It is created once when the class loads and shared by every reader.
     */
    public static final ModuleDefinition module = ModuleDefinition.module(false, new DispatchLambda(19));

    private ProfileModule() {
    }
}
