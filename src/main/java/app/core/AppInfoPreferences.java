package app.core;

import com.caltarex.core.preferences.Preferences;

/**
 * What the app keeps about the device it runs on: the performance class it was last rated
 * (a DevicePerformanceClass name, "" before the first rating).
 */
public final class AppInfoPreferences {
    public static final AppInfoPreferences INSTANCE = new AppInfoPreferences();
    /**
     * Index 0 describes devicePerformanceClass, and both accessors pass it to the delegate.
     */
    public static final CallbackMarker2[] properties = {
            new SyntheticJavaProperty(AppInfoPreferences.class, "devicePerformanceClass", "getDevicePerformanceClass()Ljava/lang/String;")
    };
    // Kind 4 reads and writes a string.
    public static final PreferenceDelegate devicePerformanceClass = new PreferenceDelegate(
            PreferenceStore.INSTANCE,
            new PreferenceAdapter(Preferences.EncryptionMode.ENCRYPTION_DISABLED, 4),
            "devicePerformanceClass",
            "");

    private AppInfoPreferences() {
    }

    public String getDevicePerformanceClass() {
        // The cast holds because kind 4 reads strings.
        return (String) devicePerformanceClass.getValue(this, properties[0]);
    }

    public void setDevicePerformanceClass(String name) {
        // Stored in plain form, because encryption is disabled for this preference.
        devicePerformanceClass.setValue(this, properties[0], name);
    }
}
