/*
 * Keeps one shared set of started activities and uses it to decide when to release network
 * resources. onActivityStarted adds an entry and onActivityStopped removes it. onActivityDestroyed
 * calls NetworkUtils.release only when the destroyed activity is finishing and the set is empty.
 * Each resumed AppCompatActivity is also handed to the VPN connection manager.
 */
package app.core;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

public final class SessionActivityTracker extends ActivityCallbacks {
    public static final SessionActivityTracker INSTANCE = new SessionActivityTracker();
    /**
     * Holds Integer hash codes rather than the activities themselves, so no activity is referenced
     * here; two live activities with equal hash codes share one entry.
     */
    public static final LinkedHashSet startedActivities = new LinkedHashSet();

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity.isFinishing() && startedActivities.isEmpty()) {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            NetworkUtils.release();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            VpnConnectionManager vpnStatus = NetworkUtils.getConnectionManager();
            vpnStatus.getClass();
            // A weak reference lets the resumed activity be collected even though the manager
            // still holds it.
            vpnStatus.activityRef = new WeakReference<>(appCompatActivity);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        startedActivities.add(Integer.valueOf(activity.hashCode()));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        startedActivities.remove(Integer.valueOf(activity.hashCode()));
    }
}
