package app.core

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.caltarex.strongswan.client.StrongSwanVpnProvider
import com.caltarex.vpnclient.VpnClientState
import com.caltarex.vpncore.data.VpnProviderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Connects to the server described by [newConfig], recreating the VPN client first
 * when the current one does not match the server's provider type.
 */
internal suspend inline fun connectVpnAction(activity: AppCompatActivity, obj: MainViewModel, newConfig: SessionInfo) {
  // Offline: an event is posted and nothing else changes.
  if (obj.networkMonitor.isOffline()) {
    obj.eventChannel.post(Unit)
    return
  }

  // user already connected to VPN
  if (obj.vpnStateFlow.value == VpnClientState.CONNECTED) {
    return
  }

  //already start connection
  if (obj.vpnStateFlow.value == VpnClientState.CONNECTING) {
    return
  }

  //reset flags
  obj.isDisconnecting = false
  obj.isActive = false

  //update server
  obj.vpnConfigurationManager.setServerConfiguration(newConfig)
  //before calling connect, set connecting value
  obj.vpnStateFlow.value = VpnClientState.CONNECTING
  //reset speed test
  withContext(Dispatchers.Default) {
    obj.speedTestManager.resetSpeedTest()
  }

  //clearIpInfo, load new Ip info
  obj.ipAddressProvider.checkIpInfo()
  val currentClient = obj.vpnClient
  // The client is kept only when its class matches the provider type; otherwise it is destroyed
  // and replaced.
  if (!((newConfig.providerType == VpnProviderType.SHADOWSOCKS && currentClient is VpnManager) || ((newConfig.providerType == VpnProviderType.IPSEC && currentClient is StrongSwanVpnProvider)))) {
    //destroy current running client
    obj.vpnClient.destroy()
    //create new one based on final server config type
    obj.vpnClient = when (newConfig.providerType) {
      VpnProviderType.SHADOWSOCKS -> {
        VpnManager(
          obj.contextProvider.appContext as Application,
          obj,
          obj.notificationManager,
          ConnectionHelper(4),
          obj.connectionRepository
        )
      }

      VpnProviderType.IPSEC -> {
        // The network monitor must be a DefaultNetworkMonitor here, or the cast throws.
        StrongSwanVpnProvider(
          obj.contextProvider.appContext, obj.connectionRepository, UserSessionRepository(2),
          (obj.networkMonitor as DefaultNetworkMonitor).hasInternet, obj, obj.notificationManager, ConnectionHelper(3)
        )
      }
    }
  }
  //update Vpn analytics
  obj.vpnAnalyticsManager.reset()
  obj.vpnAnalyticsManager.trackSession(newConfig)
  //start connect
  obj.vpnClient.connect(activity, newConfig.vpnConfiguration)
}
