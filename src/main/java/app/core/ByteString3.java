package app.core;

/**
 * Global access to the started container.
 */
public final class ByteString3 {

    private ByteString3() {
    }

    /**
     * Throws IllegalStateException before startKoin has run.
     */
    public static DependencyContainer instance() {
        return DependencyContainer.started();
    }
}
