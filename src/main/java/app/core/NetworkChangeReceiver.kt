/*
 * On each broadcast, refreshes the shared monitor's hotspot-enabled flag and LAN address, ignoring
 * the intent's contents.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkChangeReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val provider = NetworkConnectivityMonitor.instance
        val hotspotEnabled = provider.isWifiApEnabled()
        provider.isHotspotEnabled.i(hotspotEnabled)
        provider.lanAddress.i(provider.readLanAddress())
    }
}
