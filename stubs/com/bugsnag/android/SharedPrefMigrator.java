// Stand-in for Bugsnag's com.bugsnag.android.SharedPrefMigrator, which reads the device id older
// notifier versions kept in the "com.bugsnag.android" shared preferences.
package com.bugsnag.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefMigrator {
    public final SharedPreferences preferences;

    public SharedPrefMigrator(Context context) {
        this.preferences = context.getSharedPreferences("com.bugsnag.android", Context.MODE_PRIVATE);
    }

    public String loadDeviceId(boolean requestInternal) {
        return preferences.getString(requestInternal ? "install.iud.internal" : "install.iud", null);
    }
}
