package app.core;

/**
 * One saved-state handle: provider gives the bundle that is saved for it.
 */
public final class HandleEntry {
    /**
     * Gives the bundle that is saved under this handle's key.
     */
    public final BundleProvider provider;

    public HandleEntry(BundleProvider provider) {
        this.provider = provider;
    }
}
