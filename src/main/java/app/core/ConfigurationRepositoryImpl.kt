package app.core

import com.caltarex.vpncore.data.VpnClientConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The VPN client configuration (servers, protocol, ports) the app currently works with. It starts
 * as the built-in defaults, with no servers, and is replaced each time [refresh] loads it from the
 * API. Every instance reads the same configuration, as the app has only one.
 */
class ConfigurationRepositoryImpl(
    private val loader: suspend () -> VpnClientConfiguration? = { VpnConfigRepository().fetchClientConfiguration() },
) {
    // A read-only view; within this class only refresh writes to it.
    val configurationState: StateFlow<VpnClientConfiguration>
        get() = sharedConfiguration.asStateFlow()

    /**
     * Loads the configuration (primary API, then the reserve one) and publishes it. When both
     * fail, the last configuration stays and null is returned.
     */
    suspend fun refresh(): VpnClientConfiguration? {
        // A null load returns before publishing, so collectors get no new value.
        val configuration = loader() ?: return null
        // StateFlow skips a value equal to the current one, so an unchanged configuration does not
        // notify collectors.
        sharedConfiguration.value = configuration
        return configuration
    }

    companion object {
        /**
         * One flow for the whole process, so an instance created per call still sees what another
         * instance refreshed.
         */
        private val sharedConfiguration = MutableStateFlow(VpnClientConfiguration())
    }
}
