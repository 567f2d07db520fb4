/*
 * Holds a context, a location manager and a fresh TwilightCache, with a public static slot for a
 * shared instance. The constants give SUNRISE 6, SUNSET 22 and a log tag.
 */
package app.core;

import android.content.Context;
import android.location.LocationManager;

public final class TwilightManager {
    private static final int SUNRISE = 6;
    private static final int SUNSET = 22;
    private static final String TAG = "TwilightManager";
    public static TwilightManager instance;
    public final TwilightCache cache = new TwilightCache();
    public final Context context;
    public final LocationManager locationManager;

    public TwilightManager(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }
}
