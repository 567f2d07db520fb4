// Stand-in for androidx.media.MediaBrowserServiceCompat (media 1.x): a Service that keeps its
// connected browser clients by binder (h, the name the app's copies read).
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

public abstract class MediaBrowserServiceCompat extends Service {
    public final HashMap<IBinder, Object> h = new HashMap<>();

    // Browsers bind through the session; a plain bind gets no interface.
    @Override
    public IBinder onBind(Intent intent) {
        // Null for every intent; the library answers the browse action.
        return null;
    }
}
