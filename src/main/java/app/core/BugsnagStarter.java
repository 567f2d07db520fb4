/*
 * Starts Bugsnag crash reporting when a gate check and the user's crash-reporting preference allow
 * it, then adds user and device metadata to the client. startChecked and reportException lead into
 * startBugsnag, which builds the config with buildConfig, creates the shared client in
 * BugsnagHolder, starts performance monitoring in the main process and calls attachDeviceMetadata.
 * The static started flag is the shared state: once it is true, later starts do nothing, and until
 * then setUserId does nothing.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import com.caltarex.vpn.DefaultVpnPreferences;
import com.bugsnag.android.Client;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmClassMappingKt;

public final class BugsnagStarter implements CrashReporter, RemoteExceptionsLogger {
    /**
     * The same 500 ceiling that startChecked compares breadcrumbCapacity against.
     */
    private static final int BUGSNAG_BREADCRUMBS_LIMIT = 500;
    private static final String BUGSNAG_METADATA_KEY_INSTALLER_PACKAGE_NAME = "installerPackageName";
    private static final String BUGSNAG_METADATA_KEY_KEYBOARD_PACKAGE_NAME = "keyboardPackageName";
    private static final String BUGSNAG_METADATA_SECTION_APP = "app";
    /**
     * Set once a client exists in this process; volatile, so setUserId reads it on any thread
     * without taking the lock that startBugsnag holds.
     */
    public static volatile boolean started;
    public final AppPreferences analyticsPreferences;
    public final ServiceLocator appBootstrap;
    /**
     * Breadcrumb limit handed to the config; the constructor fixes it at 300, under the 500
     * ceiling.
     */
    public final int breadcrumbCapacity;
    public final AppConfig userProvider;
    /**
     * Asked isEnabled before every start; if it answers false, startBugsnag does nothing.
     */
    public final PermissionHelper startupGate;
    public final DeviceClassifier metadataStore;
    public final PrivacyPreferences privacyPreferences;
    public static final Unused Companion = new Unused();

    public BugsnagStarter() {
        AppPreferences analyticsPrefs = AppPreferences.INSTANCE;
        ServiceLocator bootstrap = ServiceLocator.CHANNEL_DEFAULT;
        // Resolved from the Koin container's scope by its Kotlin class, so the container must
        // already be running and hold an AppConfig when this constructor runs.
        AppConfig appConfig = (AppConfig) ((ServiceRegistry) AppUtils.requireKoinApplication().container).scope.get(JvmClassMappingKt.getKotlinClass(AppConfig.class), null);
        PermissionHelper permissionHelper = new PermissionHelper(3);
        DeviceClassifier deviceClassifier = new DeviceClassifier();
        PrivacyPreferences privacyPrefs = PrivacyPreferences.INSTANCE;
        this.analyticsPreferences = analyticsPrefs;
        this.appBootstrap = bootstrap;
        this.breadcrumbCapacity = 300;
        this.userProvider = appConfig;
        this.startupGate = permissionHelper;
        this.metadataStore = deviceClassifier;
        this.privacyPreferences = privacyPrefs;
    }

    /**
     * Reads the performance config from the app's manifest meta-data (128 is
     * PackageManager.GET_META_DATA); a failed lookup becomes IllegalStateException, and a null app
     * context throws.
     */
    public static PerformanceConfig readManifestConfig() {
        Context context = ServiceLocator.appContext;
        if (context != null) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                return CoroutineFactory.loadConfig(context, null, applicationInfo.metaData);
            } catch (Exception e) {
                throw new IllegalStateException("Bugsnag is unable to read config from manifest.", e);
            }
        } else {
            IntrinsicsShortcuts.i0("context");
            throw null;
        }
    }

    /**
     * Starts from the manifest config and adds the captured error types (ANR capture follows the
     * reportAnrs preference), the breadcrumb limit, an error filter callback and, outside the main
     * process, a per-process persistence directory.
     */
    public final ClientConfig buildConfig(boolean mainProcess) {
        ClientConfig config;
        Context context = ServiceLocator.appContext;
        if (context != null) {
            try {
                config = ManifestConfigReader.read(context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData);
            } catch (Exception e) {
                throw new IllegalStateException("Bugsnag is unable to read config from manifest.", e);
            }
        } else {
            IntrinsicsShortcuts.i0("context");
            throw null;
        }
        AppPreferences appPreferences = this.analyticsPreferences;
        appPreferences.getClass();
        CallbackMarker2 property = AppPreferences.properties[0];
        boolean booleanValue = ((Boolean) AppPreferences.reportAnrs.getValue(appPreferences, property)).booleanValue();
        // The cast needs the resolved AppConfig to be a DefaultVpnPreferences; otherwise
        // buildConfig fails with ClassCastException.
        DefaultVpnPreferences appConfig = (DefaultVpnPreferences) this.userProvider;
        appConfig.getClass();
        BooleanOptions options = new BooleanOptions(12, booleanValue, true);
        InternalConfig internalConfig = config.internal;
        internalConfig.errorTypes = options;
        config.setBreadcrumbLimit(this.breadcrumbCapacity);
        OnErrorFilter errorFilter = new OnErrorFilter(1);
        CallbackRegistry callbackRegistry = internalConfig.callbackRegistry;
        // Collection.add returns false when nothing changed, so observers are notified only for a
        // real addition.
        if (callbackRegistry.onErrorCallbacks.add(errorFilter)) {
            callbackRegistry.observer.onChanged();
        }
        if (!mainProcess) {
            // Secondary processes keep their reports in a separate directory
            this.appBootstrap.getClass();
            Context appContext = ServiceLocator.getAppContext();
            File cacheDir = appContext.getCacheDir();
            String processName = ActivityFinder.getProcessName(appContext);
            String processSuffix;
            // A null process name gives the directory bugsnag-unknown.
            if (processName == null) {
                processSuffix = "unknown";
            } else {
                // The whole name is the fallback when there is no ':', so "pkg:sync" gives
                // bugsnag-sync and "pkg" gives bugsnag-pkg.
                processSuffix = kotlin.text.StringsKt.substringAfter(processName, ':', processName);
                // A name ending in ':' leaves an empty suffix, which is labelled main.
                if (processSuffix.length() == 0) {
                    processSuffix = "main";
                }
            }
            String cacheName = "bugsnag-".concat(processSuffix);
            File file = new File(cacheDir, cacheName);
            internalConfig.persistenceDir = file;
        }
        return config;
    }

    /**
     * Rejects a breadcrumb capacity above 500 before starting; with the constructor's fixed 300 it
     * always goes on to startBugsnag.
     */
    public final void startChecked(boolean mainProcess) {
        if (this.breadcrumbCapacity <= 500) {
            startBugsnag(mainProcess);
            return;
        }
        throw new IllegalStateException("Bugsnag breadcrumbs limit is 500!");
    }

    /**
     * Synchronized on this instance so two threads cannot both pass the started check. Does
     * nothing when the gate is closed, the client has already started or crash reporting is off. A
     * second client creation, for example from another instance, is caught under
     * BugsnagHolder.lock and only logged.
     */
    public final void startBugsnag(boolean mainProcess) {
        synchronized (this) {
            PermissionHelper permissionHelper = this.startupGate;
            ((AppConfig) permissionHelper.primary).getClass();
            if (((VersionGate) permissionHelper).isEnabled("2.5.2")) {
                if (!started) {
                    if (this.privacyPreferences.isCrashReportingEnabled2()) {
                        ClientConfig config = buildConfig(mainProcess);
                        Context appContext = ServiceLocator.appContext;
                        if (appContext != null) {
                            synchronized (BugsnagHolder.lock) {
                                if (BugsnagHolder.client == null) {
                                    BugsnagHolder.client = new Client(appContext, config);
                                } else {
                                    BugsnagHolder.requireClient().q.d("Multiple Bugsnag.start calls detected. Ignoring.");
                                }
                            }
                            // Performance monitoring is started only from the main process, using
                            // double-checked locking on PerformanceMonitor.started.
                            if (mainProcess) {
                                PerformanceConfig performanceConfig = readManifestConfig();
                                if (!PerformanceMonitor.started) {
                                    PerformanceMonitor monitor = PerformanceMonitor.INSTANCE;
                                    synchronized (monitor) {
                                        // Checked again under the monitor's lock because another
                                        // thread may have started it after the unlocked check.
                                        if (!PerformanceMonitor.started) {
                                            monitor.start(new PerformanceStartRequest(performanceConfig));
                                            PerformanceMonitor.started = true;
                                        }
                                    }
                                } else {
                                    PerformanceLogger performanceLogger = PerformanceLogger.INSTANCE;
                                    performanceLogger.warn("BugsnagPerformance.start has already been called");
                                }
                            }
                            // Must be set before attachDeviceMetadata, because its setUserId call
                            // returns early while started is false.
                            started = true;
                            attachDeviceMetadata();
                        } else {
                            IntrinsicsShortcuts.i0("context");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the client on demand, passing whether this is the main process, then sends the error.
     * Errors whose direct cause is a CancellationException are skipped, and an Exception thrown
     * while reporting is printed instead of reaching the caller. Nothing happens when crash
     * reporting is off.
     */
    public final void reportException(ReportableError error) {
        Throwable th = error.getCause();
        if (this.privacyPreferences.isCrashReportingEnabled2()) {
            try {
                if (th == null || !(th instanceof CancellationException)) {
                    this.appBootstrap.getClass();
                    startBugsnag(ActivityFinder.isMainProcess(ServiceLocator.getAppContext()));
                    BugsnagHolder.requireClient().d(error, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the client's user with one holding only this id, then notifies the user store's
     * observers; it does nothing before the client starts, and failures are printed, not thrown.
     */
    public final void setUserId(String userId) {
        if (!started) {
            return;
        }
        try {
            Client client = BugsnagHolder.requireClient();
            client.getClass();
            UserInfo userInfo = new UserInfo(userId, null, null);
            UserStore userStore = client.g;
            userStore.user = userInfo;
            userStore.notifyChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses requireClient, so a client must already exist; it runs only after startBugsnag has
     * created one. Adds the analytics user id when there is one, then stores the default input
     * method setting and the installer package under the app metadata section.
     */
    public final void attachDeviceMetadata() {
        String string;
        UserAnalytics.Companion.getClass();
        String userId = AnalyticsCompanion.getInstance().getUserId();
        if (userId != null) {
            setUserId(userId);
        }
        DeviceClassifier deviceClassifier = this.metadataStore;
        Context ctx = deviceClassifier.context;
        String string2 = Settings.Secure.getString(ctx.getContentResolver(), "default_input_method");
        // An empty setting counts as missing and is stored as "unknown".
        if (string2 != null && string2.length() > 0) {
            string = string2;
        } else {
            string = null;
        }
        if (string == null) {
            string = "unknown";
        }
        Client client = BugsnagHolder.requireClient();
        client.getClass();
        MetadataHolder metaData = client.b;
        metaData.metadata.addMetadata(BUGSNAG_METADATA_SECTION_APP, BUGSNAG_METADATA_KEY_KEYBOARD_PACKAGE_NAME, string);
        metaData.notifyAdded(BUGSNAG_METADATA_SECTION_APP, BUGSNAG_METADATA_KEY_KEYBOARD_PACKAGE_NAME, string);
        this.appBootstrap.getClass();
        Context context = ServiceLocator.getAppContext();
        Object installer;
        try {
            String packageName = context.getPackageName();
            // Everything after the first ':' is dropped before the installer lookup, so
            // "pkg:remote" is looked up as "pkg".
            String basePackageName = (String) ListHelpers.first(kotlin.text.StringsKt.split(packageName, new String[]{":"}, false, 0));
            String installingPackageName;
            // API 30 and later use getInstallSourceInfo; earlier versions use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
                installingPackageName = context.getPackageManager().getInstallSourceInfo(basePackageName).getInstallingPackageName();
                installer = installingPackageName;
            } else {
                installingPackageName = context.getPackageManager().getInstallerPackageName(basePackageName);
                installer = installingPackageName;
            }
            // A null or empty installer name is treated as no installer.
            if (installer == null || installingPackageName.length() <= 0) {
                installer = null;
            }
        } catch (Throwable th) {
            // Lookup failures, such as PackageManager.NameNotFoundException, are held as a Result
            // failure and then treated as no installer.
            installer = ResultKt.createFailure(th);
        }
        String str = (String) (!(installer instanceof kotlin.Result.Failure) ? installer : null);
        OptionalValue optionalValue = str == null ? OptionalValues.EMPTY : new OptionalValue(str);
        String installerPackageName = (String) optionalValue.value;
        Client client2 = BugsnagHolder.requireClient();
        client2.getClass();
        MetadataHolder metaData2 = client2.b;
        metaData2.metadata.addMetadata(BUGSNAG_METADATA_SECTION_APP, BUGSNAG_METADATA_KEY_INSTALLER_PACKAGE_NAME, installerPackageName);
        metaData2.notifyAdded(BUGSNAG_METADATA_SECTION_APP, BUGSNAG_METADATA_KEY_INSTALLER_PACKAGE_NAME, installerPackageName);
    }
}
