/*
 * Keeps the app config and two values produced by createLazy, each from a factory that receives
 * this object.
 */
package app.core;

import com.bugsnag.android.internal.dag.ContextModule;

public final class TrackerOwner extends PreferenceBase {

    public final LazyValue primaryLazy;
    public final AppConfigHolder config;

    public final LazyValue secondaryLazy;

    public TrackerOwner(ContextModule contextModule, ConfigModule configModule, CrashReporterModule serviceProvider, InternalErrorsHelper internalErrorsHelper, StorageManagerHolder storageManagerHolder, StorageManagerHolder storageManagerHolder1, LibraryInfo libraryInfo, CallbackRegistry deviceInfoSource) {
        this.config = configModule.config;
        // The two StorageManagerHolder arguments reach the factory as storageManagerHolder1 then
        // storageManagerHolder, the reverse of the constructor's parameter order, so swapping them
        // changes which one each slot gets.
        this.primaryLazy = createLazy(new InternalErrorsTrackerFactory(this, contextModule, storageManagerHolder1, serviceProvider, storageManagerHolder, libraryInfo, internalErrorsHelper));
        this.secondaryLazy = createLazy(new ServiceFactory(this, libraryInfo, internalErrorsHelper, deviceInfoSource, 3));
    }

}
