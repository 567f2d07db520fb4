/*
 * Holds the values a crash reporter's modules are built from, in one of two forms chosen by
 * constructor. The first form reads two modules' values, the device's Build constants and the data
 * directory at once, and passes three factories to createLazy. The second form passes every
 * value's supplier to createLazy. Each form then copies some of its values into the public alias
 * fields callers read, and leaves the rest null.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.bugsnag.android.internal.dag.ContextModule;

import java.io.Serializable;

public final class CrashReporterModule extends PreferenceBase {
    public final LazyValue appContextLazy;
    public final LazyValue storageLazy;
    public final LazyValue configLazy;
    public final Object moduleInfo;
    public final Object configInfo;
    public final Object configDetail;
    public final Object deviceInfo;
    public final Serializable dataDirectory;
    // The names callers read: the data-collection form sets the first seven, the storage form the
    // last two; the other form leaves them null.
    public Object context;
    public Object config;
    public Object storageInfo;
    public Object buildDetails;
    public LazyValue rootDetector;
    public LazyValue settings;
    public LazyValue locator;
    public LazyValue prefMigrator;
    public Object hfState;

    /**
     * The data-collection form: only the three LazyValue fields come from createLazy; the other
     * final fields are read once, here.
     */
    public CrashReporterModule(ContextModule module, ConfigModule configModule, StorageManagerHolder storageManagerHolder, StorageManagerHolder storageManagerHolder2, InternalErrorsHelper internalErrorsHelper, ConnectivityMonitor configHolder, String firstValue, String secondValue, DeviceSource deviceSource) {
        this.moduleInfo = module.b;
        this.configInfo = configModule.config;
        // The config module's config must be an AppConfigHolder; any other type fails this cast
        // with ClassCastException.
        this.configDetail = ((AppConfigHolder) this.configInfo).storageInfo;
        int sdkInt = Build.VERSION.SDK_INT;
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        // A snapshot of the device's Build constants and supported ABIs, taken when this module is
        // built.
        this.deviceInfo = new DeviceBuildInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, sdkInt, Build.DISPLAY,
                Build.FINGERPRINT, Build.TAGS, Build.BRAND, supportedAbis);
        this.dataDirectory = Environment.getDataDirectory();
        // These factories receive this module itself while the constructor is still filling in its
        // fields.
        this.appContextLazy = createLazy(new ServiceFactory(this, storageManagerHolder2, storageManagerHolder, deviceSource, 0));
        this.storageLazy = createLazy(new ProviderLambda(this, 9));
        this.configLazy = createLazy(new ServiceFactory(configHolder, this, firstValue, secondValue, internalErrorsHelper));
        // Each alias points at the same object as its source field, so callers reading either name
        // see one instance.
        this.context = this.moduleInfo;
        this.config = this.configInfo;
        this.storageInfo = this.configDetail;
        this.buildDetails = this.deviceInfo;
        this.rootDetector = this.storageLazy;
        this.settings = this.appContextLazy;
        this.locator = this.configLazy;
    }

    /**
     * The storage form: all eight final fields hold results of createLazy, only prefMigrator and
     * hfState are aliased, and context through locator stay null.
     */
    public CrashReporterModule(Context context, AppConfigHolder appConfigHolder, StorageInfo storageInfo) {
        this.appContextLazy = createLazy(new ObjectSupplier(context, 21));
        this.storageLazy = createLazy(new ServiceFactory(this, context, appConfigHolder, storageInfo, 4));
        this.configLazy = createLazy(new ValueSupplier(this, 0));
        this.moduleInfo = createLazy(new ValueSupplier(this, 1));
        this.configInfo = createLazy(new ProviderSpec(appConfigHolder, this, storageInfo, 3));
        this.configDetail = createLazy(new ObjectSupplier(appConfigHolder, 20));
        this.deviceInfo = createLazy(new ProviderSpec(27, appConfigHolder, storageInfo));
        this.dataDirectory = createLazy(new ValueSupplier(this, 2));
        this.prefMigrator = this.appContextLazy;
        this.hfState = this.configDetail;
    }
}
