package app.core;

/**
 * Global access to the started container.
 */
public final class StartedContainerAccessor {

    private StartedContainerAccessor() {
    }

    /**
     * Throws IllegalStateException before startKoin has run.
     */
    public static DependencyContainer instance() {
        return DependencyContainer.started();
    }
}
