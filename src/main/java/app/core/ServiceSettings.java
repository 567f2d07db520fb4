package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The crash reporter's app-data collector: what each report says about the app (package, version,
 * foreground state, launch and memory state). Built lazily by ServiceFactory type 0; the
 * internal-errors tracker reads it.
 */
public final class ServiceSettings {
    public final Context context;
    public final PackageManager packageManager;
    public final AppConfigHolder config;
    public final SessionTracker sessionMonitor;
    public final ActivityManager activityManager;
    public final LaunchCrashMonitor launchMonitor;
    public final DeviceSource memoryState;
    public final String packageName;

    /**
     * Every collaborator is passed in; the constructor only reads the package name from the
     * context.
     */
    public ServiceSettings(Context context, PackageManager packageManager, AppConfigHolder config, SessionTracker sessionMonitor, ActivityManager activityManager, LaunchCrashMonitor launchMonitor, DeviceSource memoryState) {
        this.context = context;
        this.packageManager = packageManager;
        this.config = config;
        this.sessionMonitor = sessionMonitor;
        this.activityManager = activityManager;
        this.launchMonitor = launchMonitor;
        this.memoryState = memoryState;
        // Read once here; every report uses this cached name.
        this.packageName = context.getPackageName();
    }
}
