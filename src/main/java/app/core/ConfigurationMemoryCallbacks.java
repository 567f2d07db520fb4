/*
 * Passes system configuration and memory callbacks on to two event callbacks. An orientation
 * change is found by swapping the new value into the collector's orientation holder. The old and
 * new labels are reported only when the value really changed. Memory pressure is reported as a
 * severity flag plus the raw trim level, or plus null for onLowMemory.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ConfigurationMemoryCallbacks implements ComponentCallbacks2 {
    public final DeviceDataCollector locator;
    public final EventCallback orientationCallback;
    public final EventCallback memoryCallback;

    public ConfigurationMemoryCallbacks(DeviceDataCollector serviceLocator2, EventCallback orientationCallback, EventCallback memoryCallback) {
        this.locator = serviceLocator2;
        this.orientationCallback = orientationCallback;
        this.memoryCallback = memoryCallback;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        DeviceDataCollector serviceLocator2 = this.locator;
        // Read before getAndSet, so the label still describes the old orientation.
        String previous = serviceLocator2.orientationLabel();
        int i = configuration.orientation;
        if (serviceLocator2.orientation.getAndSet(i) != i) {
            this.orientationCallback.invoke(previous, serviceLocator2.orientationLabel());
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.memoryCallback.invoke(Boolean.TRUE, null);
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // Levels of 80 and above count as severe: 80 gives (true, 80), while 20 gives (false, 20).
        this.memoryCallback.invoke(Boolean.valueOf(i >= 80), Integer.valueOf(i));
    }
}
