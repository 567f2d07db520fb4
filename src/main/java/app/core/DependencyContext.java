package app.core;

/**
 * Global access to the started container.
 */
public final class DependencyContext {

    private DependencyContext() {
    }

    /**
     * Throws IllegalStateException before startKoin has run.
     */
    public static DependencyContainer current() {
        // Reads the same field as DependencyContainer.started(); no state is kept here.
        return DependencyContainer.started();
    }
}
