package app.core;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Whether Google Play services (and so Play Billing) can be used on this device.
 */
public final class PlayServices {
    public static final PlayServices instance = new PlayServices();
    // ConnectionResult.SUCCESS
    private static final int SUCCESS = 0;

    public static boolean isAvailable() {
        Context context;
        try {
            context = Intrinsics.appContext();
        } catch (RuntimeException notStarted) {
            // Before the Application stored its context nothing can use Play services.
            return false;
        }
        // Only SUCCESS counts. States such as an update being required or the service being
        // disabled also give false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == SUCCESS;
    }
}
