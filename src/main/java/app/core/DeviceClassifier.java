/*
 * Reads the application context and the app-info preferences from global singletons, and
 * precompiles a pattern for runs of digits and hyphens; a static field holds the device
 * performance class and starts null.
 */
package app.core;

import android.content.Context;

import com.caltarex.core.util.device.DevicePerformanceClass;

import java.util.regex.Pattern;

public final class DeviceClassifier
{
    private static final int LOW_RAM_THRESHOLD_MEGABYTES = 2048;
    private static final float MIN_TABLET_DISPLAY_SIZE_INCHES = 7F;

    public final Context context;
    public final AppInfoPreferences prefs;
    public final Pattern versionPattern;

    public DeviceClassifier()
    {
        AppInfoPreferences appinfopreferences = AppInfoPreferences.INSTANCE;
        Context appContext = ServiceLocator.appContext;
        // The constructor needs ServiceLocator.appContext to be set beforehand; if it is null,
        // this branch throws.
        if (appContext == null)
        {
            Checks.throwUninitialized("context");
            throw null;
        }
        Checks.checkParameter(appinfopreferences, "appInfoPreferences");
        prefs = appinfopreferences;
        context = appContext;
        // Finds runs of digits and hyphens; for example, in "ver 10-3b" it matches "10-3".
        Pattern pattern = Pattern.compile("[\\-\\d]+");
        Checks.checkExpression(pattern, "compile(...)");
        versionPattern = pattern;
    }

    public static final DeviceClassifierCompanion Companion = new DeviceClassifierCompanion();
    /**
     * Static, so one value is shared across all instances; it stays null until something assigns
     * it.
     */
    public static DevicePerformanceClass deviceClass = null;
}
