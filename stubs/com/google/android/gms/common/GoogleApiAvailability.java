// Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailability: tells
// whether Play services can be used on this device. A Robolectric device has none, so the answer
// is SERVICE_MISSING until a test says otherwise.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    // ConnectionResult codes: 0 SUCCESS, 1 SERVICE_MISSING, 2 SERVICE_VERSION_UPDATE_REQUIRED,
    // 3 SERVICE_DISABLED, 9 SERVICE_INVALID.
    private static final int SERVICE_MISSING = 1;
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
    private static volatile int status = SERVICE_MISSING;

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return status;
    }

    /**
     * Test-only: the ConnectionResult code every later availability check answers (0 for
     * SUCCESS). The app never calls this.
     */
    public static void setStatusForTest(int connectionResult) {
        status = connectionResult;
    }
}
