package app.core;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Hands the app's notifications to Play services' messaging proxy when delegation is enabled, or
 * takes them back when it is not, then records that the setup ran ("proxy_notification_initialized")
 * so ProxyNotificationSetup does it once. The source completes in any case.
 */
public final class NotificationDelegationTask implements Runnable {
    private static final String PROXY_PACKAGE = "com.google.android.gms";
    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource source;

    public NotificationDelegationTask(Context context, boolean enabled, TaskCompletionSource source) {
        this.context = context;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public void run() {
        // The finally block completes the source even when a step throws, so waiters never hang;
        // the exception still propagates.
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate(PROXY_PACKAGE);
            } else if (PROXY_PACKAGE.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
            // Recorded on both paths. apply() writes to disk in the background, so the source may
            // complete before the flag is stored.
            MessagingProxyPreferences.getPreferences(context).edit().putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            // trySetResult does not throw if the source is already complete.
            source.trySetResult(null);
        }
    }
}
