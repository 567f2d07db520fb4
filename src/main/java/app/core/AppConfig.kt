package app.core

import android.os.Build
import com.caltarex.core.application.ApplicationType
import com.caltarex.vpncore.data.VpnClientConfiguration
import java.util.UUID

/**
 * What the app is and how it talks to its backends. Every member has a default for this VPN
 * build, so an implementation (DefaultVpnPreferences) may declare nothing of its own.
 */
interface AppConfig : BuildConfigInfoProvider {

    override fun getApplicationType(): ApplicationType = ApplicationType.VPN

    /**
     * Asks the server list API for the client configuration of the country.
     */
    suspend fun loadConfiguration(api: VpnConfigApi, countryCode: String): VpnClientConfiguration =
        api.getVpnClientConfiguration(countryCode, clientVersion, Build.VERSION.RELEASE, APP_VERSION)

    companion object {
        // The app version the server list API is told, as AnimationUtils sends it too.
        private const val APP_VERSION = "2.5.2"

        /**
         * The client name the backends know this app by (its backend OS code).
         */
        val clientVersion: String
            get() = ApplicationType.VPN.backendOsCode

        /**
         * Identifies this run of the app in profile requests; made once per process.
         */
        val stateId: String = UUID.randomUUID().toString()
    }
}
