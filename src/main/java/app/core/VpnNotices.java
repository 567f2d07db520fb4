package app.core;

import android.app.NotificationManager;
import android.content.Context;

import com.caltarex.notifications.core.NotificationChannel;
import com.caltarex.notifications.core.ShowNotificationUsecase;

/**
 * What the VPN connection manager posts its notices (such as the drop notice) through: the
 * notification manager of the app's ShowNotificationUsecase, held for it.
 */
public final class VpnNotices {
    public final NotificationManagerHolder notificationManagerHolder;

    public VpnNotices(Context context) {
        // The notification channel is created when the holder is made, before any notice can be
        // posted.
        this.notificationManagerHolder = new NotificationManagerHolder(context);
    }

    public static final class NotificationManagerHolder {
        public final NotificationManager notificationManager;

        public NotificationManagerHolder(Context context) {
            // The manager comes from ShowNotificationUsecase's handler, so notices share its
            // instance.
            this.notificationManager = (NotificationManager) new ShowNotificationUsecase(context).showNotificationHandler.getValue();
            // The notices go to the privacy updates channel, which must exist before a post.
            NotificationChannel channel = NotificationChannel.PRIVACY_UPDATES;
            // Creating a channel whose id already exists does not make a second one, so building a
            // holder again does no harm.
            this.notificationManager.createNotificationChannel(new android.app.NotificationChannel(
                    channel.getId(), context.getString(channel.getNameResId()), channel.getImportance()));
        }
    }
}
