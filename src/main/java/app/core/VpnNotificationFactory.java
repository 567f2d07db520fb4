/*
 * Builds the VPN notification from the application context. It picks a notification channel id
 * from the client state and passes it, with the content activity class name, to the
 * VpnNotifications builder.
 */
package app.core;

import android.app.Notification;
import android.content.Context;

import com.caltarex.vpnclient.VpnClientState;
import com.caltarex.vpnnotifications.VpnNotifications;

public final class VpnNotificationFactory implements VpnNotificationManager {
    public static final int VPN_NOTIFICATION_ID = 100254;

    /**
     * The context handed to VpnNotifications.createBuilder on every build.
     */
    public final Context appContext;

    public static final VpnNotificationFactoryCompanion Companion = new VpnNotificationFactoryCompanion();

    /**
     * @param applicationContext The Android application context.
     */
    public VpnNotificationFactory(Context applicationContext) {
        appContext = applicationContext;
    }

    public final Notification buildNotification(VpnClientState vpnState, String notificationContentActivityClassName) {
        String channelId;

        // Only CONNECTED selects the connected channel; every other state falls through to the
        // connecting channel.
        switch (vpnState) {
            case CONNECTED:
                channelId = "aloha_vpn_connected";
                break;
            default:
                channelId = "aloha_vpn_connecting";
                break;
        }
        Notification build = VpnNotifications.createBuilder(appContext, notificationContentActivityClassName, channelId)
                .build();
        return build;
    }
}
