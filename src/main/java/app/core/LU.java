package app.core;

/**
 * The started container's holder as LoginResultHandler reaches it: s() is the holder, f the
 * container.
 */
public final class LU {
    public final DependencyContainer f;

    private LU(DependencyContainer f) {
        this.f = f;
    }

    public static LU s() {
        return new LU(DependencyContainer.started());
    }
}
