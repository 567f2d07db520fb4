package app.core;

import android.content.Context;
import android.provider.Settings;

/**
 * The id that survives reinstalls: the platform's ANDROID_ID for this app and user.
 */
public final class StableDeviceId {
    public final Context context;

    public StableDeviceId(Context context) {
        this.context = context;
    }

    public String readSource() {
        // A factory reset changes this value.
        return Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
