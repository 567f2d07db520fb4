/*
 * Tracks the device's network state as state flows: connection type, internet availability,
 * metering, IPv4 address, hotspot state and hotspot LAN address. Each flow is seeded by a one-off
 * query at construction. After that, a network callback registered in init sends capability
 * changes through update, which cancels any pending job and launches a ConnectivityUpdateLambda on
 * the default dispatcher. Link-property changes refresh the IPv4 address directly, and a broadcast
 * receiver for hotspot changes re-reads the hotspot flag and LAN address on the shared instance.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.caltarex.core.network.InternetConnectionType
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NetworkConnectivityMonitor : NetworkInfoProvider, CoroutineScope {

    companion object {
        /**
         * Only a reflective getWifiApState result equal to this value counts as enabled.
         */
        private const val WIFI_AP_STATE_ENABLED = 13
        private const val WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED"

        /**
         * Shared instance; the hotspot receiver in init writes to this object, not to whichever
         * monitor registered it.
         */
        @JvmField val instance = NetworkConnectivityMonitor()
    }

    /**
     * The context has Dispatchers.Default and no Job, so launched coroutines have no parent and
     * are stopped only through listener.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    var listener: Job? = null

    // Each network change re-reads the connection flows; a newer change replaces one still pending.
    private fun update(capabilities: NetworkCapabilities?) {
        listener?.cancel()
        listener = launch { ConnectivityUpdateLambda(capabilities, this@NetworkConnectivityMonitor)(this) }
    }

    private val appContext: Context = ApplicationContextProvider.context
    internal val connectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The flows below are seeded once at construction; the network callback updates them later.
     */
    override val connectionType: MutableStateFlow<InternetConnectionType> = run {
        val caps = findValidCapabilities()
        // WIFI is checked before CELLULAR, so a network with both transports reports WIFI; null
        // capabilities or any other transport give NONE.
        val type = when {
            caps == null -> InternetConnectionType.NONE
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> InternetConnectionType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> InternetConnectionType.CELLULAR
            else -> InternetConnectionType.NONE
        }
        MutableStateFlow(type)
    }

    override val hasInternet = run {
        MutableStateFlow(isConnected)
    }

    override val isMetered: MutableStateFlow<Boolean> = run {
        val caps = findValidCapabilities()
        // Metered means NOT_METERED is absent; with no validated network the flow starts as false.
        val metered = caps?.let {
            !it.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        } ?: false
        MutableStateFlow(metered)
    }

    override val ipv4Address: MutableStateFlow<String?> = MutableStateFlow(null)

    override val isHotspotEnabled = MutableStateFlow(isWifiApEnabled())
    /**
     * Declaration order matters: readLanAddress reads isHotspotEnabled.value, so this flow must be
     * initialised after isHotspotEnabled.
     */
    override val lanAddress = MutableStateFlow(readLanAddress())
    override val hotspotAddress = MutableStateFlow<WifiApInfo?>(null)

    private val connectivityEvents = ConnectivityEvents

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()

        val callback = object : ConnectivityManager.NetworkCallback() {
            // The capabilities looked up here may be null, and update is called with them as they
            // are.
            override fun onAvailable(network: Network) =
                update(connectivityManager.getNetworkCapabilities(network))

            // Another validated network may still be up.
            override fun onLost(network: Network) = update(findValidCapabilities())

            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) =
                update(caps)

            override fun onLinkPropertiesChanged(network: Network, linkProps: LinkProperties) {
                updateIpv4Address(linkProps)
            }
        }

        connectivityManager.registerNetworkCallback(request, callback)

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The hotspot flag is set before the LAN address because readLanAddress returns
                // null unless that flag is true.
                instance.isHotspotEnabled.value = instance.isWifiApEnabled()
                instance.lanAddress.value = instance.readLanAddress()
            }
        }

        val filter = IntentFilter(WIFI_AP_STATE_CHANGED_ACTION)
        // A failure from unregistering or registering is swallowed, and if registration fails the
        // hotspot flows keep their seed values.
        runCatching { appContext.unregisterReceiver(receiver) }
        runCatching {
            ContextCompat.registerReceiver(
                appContext,
                receiver,
                filter,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    internal fun isWifiApEnabled(): Boolean {
        val wm = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return try {
            // The method is looked up among those declared on the WifiManager instance's runtime
            // class; any failure, including a missing method or a non-Int result, is logged and
            // gives false.
            val method = wm.javaClass.getDeclaredMethod("getWifiApState")
            (method.invoke(wm) as Int) == WIFI_AP_STATE_ENABLED
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Reads the current local hotspot IPv4 address.
     *
     * Returns null if hotspot is disabled, not supported, or no address found.
     */
    internal fun readLanAddress(): String? {
        if (!isHotspotEnabled.value) {
            return null
        }

        return try {
            // Gives the chosen interface's first non-loopback IPv4 address as text; a missing
            // interface, no such address, or any Throwable from the interface scan gives null.
            val hotspotIface = findHotspotInterface() ?: return null
            hotspotIface.inetAddresses
                .asSequence()
                .filterIsInstance<Inet4Address>()
                .firstOrNull { !it.isLoopbackAddress }
                ?.hostAddress
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Finds hotspot interface using multiple strategies:
     * 1. Interface name contains "ap"
     * 2. Interface name contains "wlan0"
     * 3. Fallback: any interface with a 192.x.x.x address
     */
    @Throws(SocketException::class)
    private fun findHotspotInterface(): NetworkInterface? {
        // Strategies run in order over one list, and names match as case-insensitive substrings,
        // so a name containing "ap" wins over wlan0; with no match at all the result is null.
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())

        // Strategy 1: AP interface name
        interfaces.firstOrNull { iface ->
            iface.name.contains("ap", ignoreCase = true)
        }?.let { return it }

        // Strategy 2: wlan0 interface name
        interfaces.firstOrNull { iface ->
            iface.name.contains("wlan0", ignoreCase = true)
        }?.let { return it }

        // Strategy 3: Any interface with 192.x.x.x
        return interfaces.firstOrNull { iface ->
            iface.inetAddresses.asSequence()
                .filterIsInstance<java.net.Inet4Address>()
                .any { it.hostAddress?.startsWith("192.") == true }
        }
    }

    internal fun updateIpv4Address(linkProperties: LinkProperties?) {
        // Takes the first non-loopback IPv4 link address; null properties or no such address set
        // the flow to null and clear any earlier value.
        val address = linkProperties
            ?.linkAddresses
            ?.firstOrNull { it.address?.isLoopbackAddress == false && it.address is Inet4Address }
            ?.address
            ?.hostAddress
        ipv4Address.value = address
    }

    /**
     * The active network's capabilities are kept only if they have both INTERNET and VALIDATED;
     * otherwise the first network in allNetworks that has both is used, and any exception gives
     * null.
     */
    private fun findValidCapabilities(): NetworkCapabilities? =
        runCatching {
            // Prefer active network when available, but treat it as a hint only.
            connectivityManager.activeNetwork
                ?.let { network ->
                    connectivityManager
                        .getNetworkCapabilities(network)
                        ?.takeIf {
                            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        }
                } ?: connectivityManager.allNetworks.mapNotNull {
                    // Networks whose capabilities come back null are dropped before the check.
                    connectivityManager.getNetworkCapabilities(it)
                }
                    .firstOrNull {
                        it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    }
        }.getOrNull()

    // The connection type flow under the state-holder type the Java callers read.
    @JvmField
    val connectionTypeFlow: MutableStateHolder<InternetConnectionType> = MutableStateHolder(connectionType)
}
