package app.core;

import java.io.File;
import java.util.Set;

/**
 * The crash reporter's settings once fixed at start: whether device ids are kept, and the logger
 * its parts write to.
 */
public final class AppConfigHolder {
    public final boolean enabled;
    public final StorageInfo storageInfo;
    // Where the reporter keeps its files (last-run info, sessions).
    public final File persistenceDirectory;
    // The reporter's own diagnostics that are on; INTERNAL_ERRORS makes it track its own failures.
    public final Set<FeatureFlag> enabledFeatures;

    /**
     * All four values are fixed at construction; the feature set is held as given, not copied.
     */
    public AppConfigHolder(boolean enabled, StorageInfo storageInfo, File persistenceDirectory, Set<FeatureFlag> enabledFeatures) {
        this.enabled = enabled;
        this.storageInfo = storageInfo;
        this.persistenceDirectory = persistenceDirectory;
        this.enabledFeatures = enabledFeatures;
    }
}
