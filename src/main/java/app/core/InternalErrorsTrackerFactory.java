/*
 * Lazily builds an InternalErrorsTracker. compute returns a new tracker when the owner's config
 * enables FeatureFlag.INTERNAL_ERRORS, and null otherwise. The constructor only stores
 * collaborators and resolves nothing. compute takes the context from the ContextModule, the
 * StorageManager from its holder and the storage info from the config. It then forces the settings
 * and locator lazy values of the CrashReporterModule and passes everything, with the library info
 * and helper, to the tracker.
 */
package app.core;

import android.content.Context;
import android.os.storage.StorageManager;

import com.bugsnag.android.internal.dag.ContextModule;
import kotlin.jvm.internal.Lambda;

public final class InternalErrorsTrackerFactory extends Lambda<Object> implements Computation {
    public final TrackerOwner owner;
    public final ContextModule contextModule;
    public final StorageManagerHolder storageManagerHolder;
    public final CrashReporterModule serviceProvider;
    public final LibraryInfo deviceInfo;
    public final InternalErrorsHelper internalErrorsHelper;

    /**
     * super(0) gives the Kotlin Lambda an arity of zero, matching the argument-less compute.
     */
    public InternalErrorsTrackerFactory(TrackerOwner trackerOwner, ContextModule contextModule, StorageManagerHolder storageManagerHolder, CrashReporterModule serviceProvider2, StorageManagerHolder storageManagerHolder2, LibraryInfo libraryInfo, InternalErrorsHelper internalErrorsHelper) {
        super(0);
        this.owner = trackerOwner;
        this.contextModule = contextModule;
        this.storageManagerHolder = storageManagerHolder;
        this.serviceProvider = serviceProvider2;
        this.deviceInfo = libraryInfo;
        this.internalErrorsHelper = internalErrorsHelper;
    }

    @Override
    public final Object compute() {
        TrackerOwner trackerOwner = this.owner;
        InternalErrorsTracker internalErrorsTracker;
        // The feature check comes first, so when the feature is off neither lazy value is forced
        // and no tracker is built.
        if (trackerOwner.config.enabledFeatures.contains(FeatureFlag.INTERNAL_ERRORS)) {
            ContextModule contextModule = this.contextModule;
            AppConfigHolder appConfigHolder = trackerOwner.config;
            StorageInfo storageInfo = appConfigHolder.storageInfo;
            StorageManagerHolder storageManagerHolder = this.storageManagerHolder;
            CrashReporterModule serviceProvider2 = this.serviceProvider;
            ServiceSettings serviceSettings = (ServiceSettings) serviceProvider2.settings.getValue();
            DeviceDataCollector serviceLocator2 = (DeviceDataCollector) serviceProvider2.locator.getValue();
            LibraryInfo libraryInfo = this.deviceInfo;
            InternalErrorsHelper internalErrorsHelper = this.internalErrorsHelper;
            Context context = contextModule.b;
            // The holder's value is cast to StorageManager, so it must hold one when the feature
            // is on.
            StorageManager storageManager = (StorageManager) storageManagerHolder.value;
            internalErrorsTracker = new InternalErrorsTracker(context, storageInfo, appConfigHolder, storageManager, serviceSettings, serviceLocator2, libraryInfo, internalErrorsHelper);
        } else {
            internalErrorsTracker = null;
        }
        // Callers receive null when the feature is disabled and must handle it.
        return internalErrorsTracker;
    }
}
