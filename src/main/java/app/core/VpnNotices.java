package app.core;

import android.app.NotificationManager;
import android.content.Context;

/**
 * What the VPN connection manager posts its notices (such as the drop notice) through: the
 * system notification manager, held for it.
 */
public final class VpnNotices {
    public final NotificationManagerHolder notificationManagerHolder;

    public VpnNotices(Context context) {
        this.notificationManagerHolder = new NotificationManagerHolder(context);
    }

    public static final class NotificationManagerHolder {
        public final NotificationManager notificationManager;

        public NotificationManagerHolder(Context context) {
            this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }
}
