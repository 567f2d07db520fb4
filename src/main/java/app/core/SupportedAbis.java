package app.core;

import android.os.Build;

/**
 * The ABIs the device runs, most preferred first, comma-separated.
 */
public final class SupportedAbis {
    public String getValue() {
        // The platform's order is kept, most preferred first, for example "arm64-v8a,armeabi-v7a".
        return String.join(",", Build.SUPPORTED_ABIS);
    }
}
