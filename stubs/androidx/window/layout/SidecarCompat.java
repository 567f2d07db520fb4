// Stand-in for androidx.window.layout.SidecarCompat (window 1.x): the bridge to a device's window
// sidecar. This host has no sidecar, so it keeps what the real one hands the sidecar: the windows
// registered for layout updates (g registers a window token with its activity, once the activity's
// view is attached; see app.core.SidecarAttachListener).
package androidx.window.layout;

import android.app.Activity;
import android.os.IBinder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SidecarCompat {
    public final Map<IBinder, Activity> registeredWindows = new LinkedHashMap<>();

    public void g(IBinder windowToken, Activity activity) {
        registeredWindows.put(windowToken, activity);
    }
}
