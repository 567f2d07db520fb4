/*
 * Rates the device's performance class once per process. A value already held in
 * DeviceClassifier.deviceClass wins, then a name stored in preferences; only when neither exists
 * are total memory and core count measured, and that result is stored. Later calls return the held
 * value without reading preferences.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;

import com.caltarex.core.util.device.DevicePerformanceClass;

/**
 * Rates a device's performance class once and keeps it (process-wide and in AppInfoPreferences).
 */
public final class DeviceClassifierCompanion {
    /**
     * Sizes in bytes, compared with MemoryInfo.totalMem.
     */
    private static final long LOW_RAM_BYTES = 2048L * 1024 * 1024;
    private static final long HIGH_RAM_BYTES = 6144L * 1024 * 1024;
    private static final int HIGH_CORES = 8;

    /**
     * LOW for a low-RAM device or under 2 GB of memory; HIGH from 6 GB with 8 or more cores;
     * AVERAGE otherwise.
     */
    public DevicePerformanceClass getDeviceClass(DeviceClassifier classifier) {
        DevicePerformanceClass cached = DeviceClassifier.deviceClass;
        if (cached != null) {
            return cached;
        }
        String stored = classifier.prefs.getDevicePerformanceClass();
        DevicePerformanceClass result = null;
        // A stored name that matches no constant, or no stored name at all, leaves result null, so
        // the device is rated again.
        for (DevicePerformanceClass value : DevicePerformanceClass.values()) {
            if (value.name().equals(stored)) {
                result = value;
            }
        }
        if (result == null) {
            result = rate(classifier.context);
            classifier.prefs.setDevicePerformanceClass(result.name());
        }
        DeviceClassifier.deviceClass = result;
        return result;
    }

    private static DevicePerformanceClass rate(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        if (activityManager.isLowRamDevice() || memoryInfo.totalMem < LOW_RAM_BYTES) {
            return DevicePerformanceClass.LOW;
        }
        // Example: 8 GB with 8 cores gives HIGH, while 8 GB with 4 cores, or 4 GB with 8 cores,
        // gives AVERAGE.
        if (memoryInfo.totalMem >= HIGH_RAM_BYTES && Runtime.getRuntime().availableProcessors() >= HIGH_CORES) {
            return DevicePerformanceClass.HIGH;
        }
        return DevicePerformanceClass.AVERAGE;
    }
}
