package app.core;

/**
 * Global access to the started container.
 */
public final class KoinHolder {

    private KoinHolder() {
    }

    /**
     * Throws IllegalStateException before startKoin has run.
     */
    public static DependencyContainer getKoin() {
        // Each call asks DependencyContainer again; nothing is cached here.
        return DependencyContainer.started();
    }
}
