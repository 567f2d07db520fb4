/*
 * Adapts a strongSwan delegate to the app. Notifications are built on a channel chosen from the
 * VPN and error states, and one low-importance channel is registered. The database and
 * managed-configuration helpers are created lazily. The profile UUID is fixed, and the content
 * activity is resolved from its class name. The reconnect-dialog and recent-profile hooks do
 * nothing, and the error string id is constant.
 */
package app.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.caltarex.vpnnotifications.createVpnNotificationBuilder
import org.strongswan.android.StrongSwanDelegate
import org.strongswan.android.data.DatabaseHelper
import org.strongswan.android.data.ManagedConfigurationService
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.logic.imc.ImcState

class VpnNotificationDelegate(
    val applicationContext: Context,
    val notificationContentActivityClassName: String
) : StrongSwanDelegate() {

    /**
     * Each helper is built on its getter's first call and then reused; Kotlin's default lazy
     * synchronises that first creation.
     */
    private val databaseHelper = lazy { DatabaseHelper(applicationContext) }
    private val managedConfigurationService = lazy { ManagedConfigurationService(applicationContext) }
    override fun buildNotification(
        service: CharonVpnService?,
        profile: VpnProfile?,
        state: VpnStateService.State?,
        errorState: VpnStateService.ErrorState?,
        vpnStateService: VpnStateService?,
        forceExclude: Boolean
    ): Notification {
        // Any error other than NO_ERROR wins over the state. With no error, CONNECTING gets its
        // own channel, while DISABLED and CONNECTED share one. Any other state, null included,
        // yields an empty id.
        val channelId =
            if (errorState != null && errorState != VpnStateService.ErrorState.NO_ERROR) {
                "aloha_vpn_error"
            } else {
                when (state) {
                    VpnStateService.State.CONNECTING -> "aloha_vpn_connecting"
                    VpnStateService.State.DISABLED,
                    VpnStateService.State.CONNECTED -> "aloha_vpn_connected"
                    else -> ""
                }
            }

        // A null service throws NullPointerException here.
        return createVpnNotificationBuilder(service!!, notificationContentActivityClassName, channelId)
            .build()
    }

    /**
     * NotificationChannel requires API 26, and registering an existing id again does not add a
     * second channel.
     */
    override fun createNotificationChannel() {
        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(
                NotificationChannel(
                    "alohaVpn",
                    "VPN",
                    NotificationManager.IMPORTANCE_LOW
                )
            )
    }

    override fun getDatabaseHelper(): DatabaseHelper {
        return databaseHelper.value
    }

    override fun getErrorStringResId(errorState: VpnStateService.ErrorState?, imcState: ImcState?): Int {
        // The same value is returned for every error and IMC state.
        return -1
    }

    override fun getManagedConfigurationService(): ManagedConfigurationService {
        return managedConfigurationService.value
    }

    override fun getSelectedVpnProfileUuid(context: Context?): String? {
        // The context is ignored; every call returns this one UUID.
        return "de7be076-a3b6-11ed-a8fc-0242ac120002"
    }

    override fun showReconnectDialogForPasswordAuthError(
        vpnService: VpnStateService?,
        lastAttemptedVpnProfile: VpnProfile?
    ) = Unit

    override fun saveRecentlyUsedProfileUuid(context: Context?, uuid: String?) = Unit

    override fun getServiceActivityClass(): Class<*> {
        // Resolved on each call; an unknown class name throws ClassNotFoundException.
        return Class.forName(notificationContentActivityClassName)
    }
}
