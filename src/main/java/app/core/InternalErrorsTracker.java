package app.core;

import android.content.Context;
import android.os.storage.StorageManager;

/**
 * The crash reporter's internal-report delegate: reports failures of the reporter itself
 * (TaskRunnable3 kind 11 sends them). Built by InternalErrorsTrackerFactory only when the
 * internal-errors feature is on.
 */
public final class InternalErrorsTracker {
    /**
     * The constructor sets every field once, and all of them are final.
     */
    public final Context context;
    public final StorageInfo logger;
    public final AppConfigHolder config;
    public final StorageManager storageManager;
    public final ServiceSettings appData;
    public final DeviceDataCollector deviceData;
    public final LibraryInfo notifier;
    /**
     * Its work runs on the helper's per-category single-thread executors, not on the caller's
     * thread.
     */
    public final InternalErrorsHelper backgroundTasks;

    /**
     * Stores each argument as given, with no null checks and no copies.
     */
    public InternalErrorsTracker(Context context, StorageInfo logger, AppConfigHolder config, StorageManager storageManager, ServiceSettings appData, DeviceDataCollector deviceData, LibraryInfo notifier, InternalErrorsHelper backgroundTasks) {
        this.context = context;
        this.logger = logger;
        this.config = config;
        this.storageManager = storageManager;
        this.appData = appData;
        this.deviceData = deviceData;
        this.notifier = notifier;
        this.backgroundTasks = backgroundTasks;
    }
}
