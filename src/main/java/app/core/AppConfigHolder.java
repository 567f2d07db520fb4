package app.core;

import java.io.File;

/**
 * The crash reporter's settings once fixed at start: whether device ids are kept, and the logger
 * its parts write to.
 */
public final class AppConfigHolder {
    public final boolean enabled;
    public final StorageInfo storageInfo;
    // Where the reporter keeps its files (last-run info, sessions).
    public final File persistenceDirectory;

    public AppConfigHolder(boolean enabled, StorageInfo storageInfo, File persistenceDirectory) {
        this.enabled = enabled;
        this.storageInfo = storageInfo;
        this.persistenceDirectory = persistenceDirectory;
    }
}
