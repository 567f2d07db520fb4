/*
 * Waits for a view to reach a window, then passes the activity's window token and the activity to
 * the sidecar's g. The activity is held through a weak reference, so the listener does not keep it
 * alive. If the activity has been collected, or its window, attributes or token is missing,
 * nothing is called.
 */
package app.core;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.window.layout.SidecarCompat;

import java.lang.ref.WeakReference;

public final class SidecarAttachListener implements View.OnAttachStateChangeListener {
    public final WeakReference activityRef;
    public final SidecarCompat sidecar;

    public SidecarAttachListener(SidecarCompat sidecarCompat, Activity activity) {
        CommonUtils.checkNotNullParameter(sidecarCompat, "sidecarCompat");
        this.sidecar = sidecarCompat;
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        CommonUtils.checkNotNullParameter(view, "view");
        // Removed first, so the listener acts on the first attach only, even when no token is
        // found.
        view.removeOnAttachStateChangeListener(this);
        Activity activity = (Activity) this.activityRef.get();
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    iBinder2 = attributes.token;
                }
                iBinder = iBinder2;
            }
        }
        if (activity != null && iBinder != null) {
            this.sidecar.g(iBinder, activity);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching needs no work beyond the null check.
        CommonUtils.checkNotNullParameter(view, "view");
    }
}
