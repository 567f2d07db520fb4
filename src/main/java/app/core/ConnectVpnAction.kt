/*
 * Connects a strongSwan VPN profile in order: it builds and saves a profile from the current
 * configuration, installs the CA certificate, waits for the watchdog, and then hands a profile
 * bundle to the state service. If any step fails, it reports a generic client error, sets the
 * state to DISCONNECTED and returns. A later step therefore runs only after every earlier step has
 * succeeded.
 */
package app.core

import androidx.core.os.bundleOf
import com.caltarex.strongswan.client.StrongSwanVpnProvider
import com.caltarex.vpnclient.VpnClientError
import com.caltarex.vpnclient.VpnClientState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.strongswan.android.data.VpnType

class ConnectVpnAction(private val provider: StrongSwanVpnProvider) {
    suspend operator fun invoke() {
        val vpnConfiguration = provider.currentVpnConfiguration
        val profile = provider.createStrongSwanProfile(vpnConfiguration)
        provider.currentVpnProfile = profile

        // Save profile
        if (!provider.saveVpnProfile(profile)) {
            provider.processClientError(VpnClientError.GENERIC_ERROR, "Cannot save VPN profile")
            provider.updateVpnClientState(VpnClientState.DISCONNECTED)
            return
        }

        // Load certificate
        val certLoaded = withContext(Dispatchers.IO) {
            // This runs on Dispatchers.IO, and a false result stops the connect below.
            CaCertificateInstaller(provider.certificateManager, provider.applicationContext)()
        }
        if (!certLoaded) {
            provider.processClientError(VpnClientError.GENERIC_ERROR, "Cannot load certificate")
            provider.updateVpnClientState(VpnClientState.DISCONNECTED)
            return
        }

        // Wait at most 10 seconds
        withTimeoutOrNull(10000) {
            VpnWatchdogAction(provider)()
        }

        // This check runs after the watchdog wait, whether that wait finished or timed out, so a
        // null service here means there is nothing to connect through.
        if (provider.vpnStateService == null) {
            provider.processClientError(VpnClientError.GENERIC_ERROR, "VPN service is not available")
            provider.updateVpnClientState(VpnClientState.DISCONNECTED)
            return
        }

        val infoBundle = bundleOf(
            "_uuid" to profile.uuid.toString(),
            "username" to profile.username,
            "password" to profile.password,
            "REQUIRES_PASSWORD" to profile.vpnType.has(VpnType.VpnTypeFeature.USER_PASS),
            "PROFILE_NAME" to profile.name
        )

        provider.vpnProfileInfoBundle = infoBundle

        try {
            // The cast throws if the log service is null or is not a ConnectionManager, and the
            // catch below turns that into a client error.
            val logService = provider.vpnLogService as ConnectionManager
            logService.applyFlag(FlagResolver.CONNECT)

            provider.vpnStateService!!.connect(infoBundle, true)
        } catch (e: Exception) {
            e.printStackTrace()
            provider.processClientError(VpnClientError.GENERIC_ERROR, "Failed to connect to VPN: ${e.message}")
            provider.updateVpnClientState(VpnClientState.DISCONNECTED)
        }
    }
}
