package app.core;

/**
 * The started container's holder as LoginResultHandler reaches it: s() is the holder, f the
 * container.
 */
public final class StartedContainerHolder {
    public final DependencyContainer f;

    private StartedContainerHolder(DependencyContainer f) {
        this.f = f;
    }

    public static StartedContainerHolder s() {
        // A new holder on every call, looked up again each time, so it throws before startKoin has
        // run.
        return new StartedContainerHolder(DependencyContainer.started());
    }
}
