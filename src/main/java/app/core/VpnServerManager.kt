/*
 * Keeps the app's VPN server list as a state flow built from a loaded client configuration. When
 * traffic masking is available, a local traffic-mask entry is added to that list. The install
 * source decides which server a connection uses. Configuration updates are copied into a local
 * state flow, combined with the premium status and rebuilt through buildServerList, and each
 * rebuilt list is handed to MultiActionHandler. The coroutines run in the manager's own
 * Main-dispatcher scope and start when the instance is created; the shared instance is created
 * lazily on first access.
 */
package app.core

import android.os.Build
import com.caltarex.trafficmask.TrafficMaskConfiguration
import com.caltarex.vpncore.data.VpnClientConfiguration
import com.caltarex.vpncore.data.VpnProviderType
import com.caltarex.vpncore.data.VpnServer
import com.caltarex.vpncore.data.VpnServerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.core.getKoin

class VpnServerManager(
    private val contextHelper: ServiceLocator = ServiceLocator.INSTANCE,
    private val vpnSettings: AppConfig = getKoin().get(),
    vpnServerDependency: VpnServerDependency = getKoin().get(),
    private val vpnConnectionState: NetworkInfoProvider = getKoin().get(),
    val premiumStatus: PremiumStatusProvider = getKoin().get(),
    private val trafficMaskConfiguration: TrafficMaskConfiguration = TrafficMaskConfiguration,
    private val serverListSource: ConfigurationRepositoryImpl = ConfigurationRepositoryImpl(),
    val vpnPreferences: VpnPreferences = VpnPreferences.INSTANCE
) : CoroutineScope by CoroutineScope(Dispatchers.Main), VpnManagerProvider.ServerController {

    /**
     * Emits one value, so isPremium() is read for the initial value and once more when eager
     * sharing starts. A StateFlow drops an equal repeat, so the list only rebuilds if those two
     * reads differ.
     */
    private val isPremiumState = flow {
        emit(Unit)
    }.map {
        premiumStatus.isPremium()
    }.stateIn(this, SharingStarted.Eagerly, premiumStatus.isPremium())

    /**
     * Seeded with the repository's current configuration so the list is usable before the first
     * collected update.
     */
    private val serverListState = MutableStateFlow(serverListSource.configurationState.value)

    private val serverList = serverListState

    // Rebuilt whenever the configuration or the premium status changes.
    private val combinedServers = combine(serverList, isPremiumState) { configuration, _ ->
        buildServerList(configuration)
    }.stateIn(this, SharingStarted.Eagerly, buildServerList(serverList.value))

    override val selectedServer = MutableStateFlow<VpnServer?>(null)
    private val connectionState = MutableStateFlow<Any?>(null)

    fun getProviderType(): VpnProviderType {
        // Only an exact match with the Shadowsocks provider name selects it; any other value,
        // including an unrecognized name, falls back to IPsec.
        return if (serverList.value.vpnProvider == VpnProviderType.SHADOWSOCKS.providerName)
            VpnProviderType.SHADOWSOCKS
        else
            VpnProviderType.IPSEC
    }

    /**
     * Looks up the installer of this app's package, with any suffix after a colon dropped. It uses
     * getInstallSourceInfo on Android 11 and later and getInstallerPackageName below that. A Play
     * Store install returns the requested server unchanged.
     */
    fun resolveServerForInstaller(server: VpnServer, servers: List<VpnServer>): VpnServer {
        val appContext = ServiceLocator.getAppContext()
        val installerPackageName = try {
            val processName = appContext.packageName
            val sourcePackageName = processName.split(":").first()
            val installingPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                appContext.packageManager.getInstallSourceInfo(sourcePackageName).installingPackageName
            } else {
                appContext.packageManager.getInstallerPackageName(sourcePackageName)
            }
            installingPackageName?.takeIf { it.isNotEmpty() }
        } catch (error: Throwable) {
            // Any lookup failure makes the installer unknown instead of propagating, and an empty
            // name is treated the same way.
            null
        }
        val installer = if (installerPackageName == null) UnknownInstaller else KnownInstaller(installerPackageName)

        if (installer.packageName == "com.android.vending") {
            return server
        }

        // Outside Google Play the fastest server is used under the requested server's id.
        return (servers.firstOrNull { it.id == FASTEST_SERVER_ID } ?: server).copy(
            id = server.id
        )
    }

    /**
     * Sorts by sortOrder and, when traffic masking is available, inserts one traffic-mask entry:
     * the premium one for premium users, otherwise the free one. For example, free servers
     * [fastest_server, a, b] become [fastest_server, traffic_mask, a, b]; without fastest_server
     * the entry goes last.
     */
    fun buildServerList(configuration: VpnClientConfiguration): List<VpnServer> {
        val servers = configuration.servers.sortedBy { it.sortOrder }

        if (!trafficMaskConfiguration.isTrafficMaskAvailable()) {
            return servers
        }

        // The entry points at the loopback address on PORT_TRAFFIC_MASK, so connecting to it stays
        // on this device.
        val freeTrafficMaskServer = VpnServer(
            id = ID_TRAFFIC_MASK,
            type = VpnServerType.FREE.value,
            address = ADDRESS_TRAFFIC_MASK,
            isAvailable = true,
            port = PORT_TRAFFIC_MASK,
            priority = 1
        )
        // Same id and endpoint as the free entry; only the type differs, and a list gets one or
        // the other.
        val premiumTrafficMaskServer = freeTrafficMaskServer.copy(
            type = VpnServerType.PREMIUM.value
        )

        val result = servers.toMutableList()

        if (premiumStatus.isPremium()) {
            // The +1 places the entry directly after the fastest premium server rather than before
            // it.
            val fastestPremiumServerIndex = result.indexOfFirst { it.id == FASTEST_PREMIUM_SERVER_ID }
            if (fastestPremiumServerIndex != -1) {
                result.add(fastestPremiumServerIndex + 1, premiumTrafficMaskServer)
            } else {
                result.add(premiumTrafficMaskServer)
            }
        } else {
            val fastestServerIndex = result.indexOfFirst { it.id == FASTEST_SERVER_ID }
            if (fastestServerIndex != -1) {
                result.add(fastestServerIndex + 1, freeTrafficMaskServer)
            } else {
                result.add(freeTrafficMaskServer)
            }
        }

        return result
    }

    /**
     * True only for premium users with the preference enabled and a Play Store install; a failed
     * installer lookup counts as not verified.
     */
    fun isPlayStoreInstallVerified(): Boolean {
        // Checked first, so the package manager is not queried when the result is already false.
        if (!premiumStatus.isPremium() || !vpnPreferences.isEnabled) {
            return false
        }
        val appContext = ServiceLocator.getAppContext()
        val installerPackageName = try {
            val processName = appContext.packageName
            val sourcePackageName = processName.split(":").first()
            val installingPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                appContext.packageManager.getInstallSourceInfo(sourcePackageName).installingPackageName
            } else {
                appContext.packageManager.getInstallerPackageName(sourcePackageName)
            }
            installingPackageName?.takeIf { it.isNotEmpty() }
        } catch (error: Throwable) {
            null
        }
        val installer = if (installerPackageName == null) UnknownInstaller else KnownInstaller(installerPackageName)

        return installer.packageName == "com.android.vending"
    }

    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so one instance is shared
         * across threads.
         */
        val instance: VpnServerManager by lazy { VpnServerManager() }

        const val ID_TRAFFIC_MASK = "traffic_mask"
        private const val ADDRESS_TRAFFIC_MASK = "127.0.0.1"
        private const val FASTEST_SERVER_ID = "fastest_server"
        private const val FASTEST_PREMIUM_SERVER_ID = "fastest_premium_server"

        const val PORT_TRAFFIC_MASK = 8090
    }

    /** The app kind (VPN or browser) the default server depends on. */
    val applicationTypeProvider: VpnServerDependency = vpnServerDependency

    /** The servers to offer, rebuilt on each configuration or premium change. */
    override val servers: StateFlow<List<VpnServer>>
        get() = combinedServers

    /** The choice from the server list is kept as the saved server id. */
    override val selectedServerStore = VpnManagerProvider.SelectedServerStore { vpnPreferences.setServerId(it) }

    /**
     * Delegates to resolveServerForInstaller, so the install source also decides the server here.
     */
    override fun resolveServer(server: VpnServer, servers: List<VpnServer>): VpnServer = resolveServerForInstaller(server, servers)

    /** The server connections go to; MultiActionHandler publishes the saved choice here. */
    val _selectedServer: MutableStateFlow<VpnServer?>
        get() = selectedServer

    /** The client configuration the servers come from; a connect request reads its encryption method. */
    @JvmField
    val clientConfiguration: StateFlow<VpnClientConfiguration> = serverListState

    /** The current list to offer, as the selection fallback reads it (serverRepository.serverList). */
    val serverRepository = ServerListSource()

    /**
     * Each read of serverList.value returns the current combined list, not one taken when the
     * source was created.
     */
    inner class ServerListSource {
        val serverList: ValueFlow = object : ValueFlow {
            override val value: Any?
                get() = combinedServers.value
        }
    }

    /** Re-read when preferences change, to follow the premium status. */
    val flagSource: BooleanSource = BooleanSource { premiumStatus.isPremium() }

    // The configuration is loaded once the manager exists, and the list follows it as it is
    // reloaded; the saved choice (or the fastest server, when it is gone) is published each time
    // the list changes.
    private val configurationUpdates = launch {
        // Triggers a reload whose results arrive through configurationState, collected below.
        launch { serverListSource.refresh() }
        // A new MultiActionHandler is created for every emitted list.
        launch { servers.collect { MultiActionHandler(this@VpnServerManager, 14).transform(it) } }
        // Runs for the life of the scope, copying each configuration into serverListState, which
        // feeds the combined list.
        serverListSource.configurationState.collect { serverListState.value = it }
    }
}
