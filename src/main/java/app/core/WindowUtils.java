/*
 * Static helpers for window access: reading an activity's window token, and reaching the window
 * sidecar and its API version. The token and version helpers return null instead of throwing when
 * something is unavailable.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class WindowUtils {
    /**
     * Returns null when the activity, its window or its layout attributes are null.
     */
    public static IBinder getWindowToken(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    return attributes.token;
                }
            }
        }
        return null;
    }

    public static SidecarInterface getSidecar(Context context) {
        RuntimeChecks.checkParameter(context, "context");
        // Passes the application context, not the given one, to the sidecar provider.
        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }

    public static ApiVersion getApiVersionOrNull() {
        // A NoClassDefFoundError when sidecar classes can't be loaded, or an
        // UnsupportedOperationException, also gives null.
        try {
            String apiVersion = SidecarProvider.getApiVersion();
            // A null or an empty version string both count as no version.
            if (TextUtils.isEmpty(apiVersion)) {
                return null;
            }
            return CoroutineFactory.parseVersion(apiVersion);
        } catch (NoClassDefFoundError | UnsupportedOperationException unused) {
            return null;
        }
    }
}
