package app.core

import com.caltarex.strongswan.client.StrongSwanVpnProvider
import kotlinx.coroutines.delay

/**
 * Suspends until the provider's strongSwan VpnStateService is bound; the caller bounds the wait.
 */
class VpnWatchdogAction(private val provider: StrongSwanVpnProvider) {
    suspend operator fun invoke() {
        // Polls every 100 ms. It never returns if the service never binds, so the caller must
        // bound the wait.
        while (provider.vpnStateService == null) {
            delay(100)
        }
    }
}
