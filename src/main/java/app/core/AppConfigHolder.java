package app.core;

/**
 * The crash reporter's settings once fixed at start: whether device ids are kept, and the logger
 * its parts write to.
 */
public final class AppConfigHolder {
    public final boolean enabled;
    public final StorageInfo storageInfo;

    public AppConfigHolder(boolean enabled, StorageInfo storageInfo) {
        this.enabled = enabled;
        this.storageInfo = storageInfo;
    }
}
