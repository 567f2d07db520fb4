// Stand-in for Bugsnag's com.bugsnag.android.RootDetector: c() tells whether the device looks
// rooted, from the build tags and the usual su binary locations.
package com.bugsnag.android;

import android.os.Build;

import java.io.File;

public final class RootDetector {
    private static final String[] ROOT_INDICATORS = {
        "/system/xbin/su", "/system/bin/su", "/system/app/Superuser.apk", "/system/app/SuperSU.apk",
        "/system/app/Superuser", "/system/app/SuperSU", "/system/xbin/daemonsu", "/su/bin"
    };

    public final Object deviceInfo;
    public final Object storageInfo;

    public RootDetector(Object deviceInfo, Object storageInfo) {
        this.deviceInfo = deviceInfo;
        this.storageInfo = storageInfo;
    }

    /**
     * Checks only build tags and su paths; Bugsnag's detector also checks build properties.
     */
    public boolean c() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : ROOT_INDICATORS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
