package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.bugsnag.android.RootDetector;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The crash reporter's device-data collector: what each report says about the device. It keeps
 * the current screen orientation, which ConfigurationMemoryCallbacks swaps on each configuration
 * change. Built lazily by ServiceFactory type 1.
 */
public final class DeviceDataCollector {
    public final ConnectivityMonitor connectivity;
    public final Context context;
    public final Resources resources;
    public final String deviceId;
    public final DeviceBuildInfo buildInfo;
    public final File dataDirectory;
    public final RootDetector rootDetector;
    public final InternalErrorsHelper backgroundTasks;
    public final StorageInfo logger;
    // Holds a Configuration.ORIENTATION_* value.
    public final AtomicInteger orientation;

    public DeviceDataCollector(ConnectivityMonitor connectivity, Context context, Resources resources, String deviceId, DeviceBuildInfo buildInfo, File dataDirectory, RootDetector rootDetector, InternalErrorsHelper backgroundTasks, StorageInfo logger) {
        this.connectivity = connectivity;
        this.context = context;
        this.resources = resources;
        this.deviceId = deviceId;
        this.buildInfo = buildInfo;
        this.dataDirectory = dataDirectory;
        this.rootDetector = rootDetector;
        this.backgroundTasks = backgroundTasks;
        this.logger = logger;
        // Starts from the configuration at construction; it only changes when some other code sets
        // the orientation.
        this.orientation = new AtomicInteger(resources.getConfiguration().orientation);
    }

    /**
     * "portrait" or "landscape"; null while the orientation is undefined.
     */
    public String orientationLabel() {
        // 1 and 2 are Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE. Undefined (0)
        // and square (3) both give null.
        switch (this.orientation.get()) {
            case 1:
                return "portrait";
            case 2:
                return "landscape";
            default:
                return null;
        }
    }
}
