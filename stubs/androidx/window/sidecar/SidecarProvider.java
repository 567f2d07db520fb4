// Stand-in for androidx.window.sidecar.SidecarProvider (the window sidecar a device may ship, not
// part of the app). This host ships no sidecar: there is no implementation to hand out, and the
// API version call fails as it does on a device whose sidecar does not support it
// (app.core.WindowUtils reads that as no version).
package androidx.window.sidecar;

import android.content.Context;

public final class SidecarProvider {
    private SidecarProvider() {
    }

    public static SidecarInterface getSidecarImpl(Context context) {
        return null;
    }

    public static String getApiVersion() {
        throw new UnsupportedOperationException("This device has no window sidecar");
    }
}
