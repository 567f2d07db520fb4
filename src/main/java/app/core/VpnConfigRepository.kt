/*
 * Fetches the VPN client configuration, trying the primary API first and a reserve API second, and
 * records in analytics preferences whether a configuration arrived and from which host. Both
 * fetches send the stored country, which is resolved and saved first when none is stored.
 */
package app.core

import android.net.Uri
import androidx.annotation.StringRes
import com.caltarex.core.application.R
import com.caltarex.vpncore.data.VpnClientConfiguration

class VpnConfigRepository : VpnServerListRepository {
    private val applicationContextProvider = ApplicationContextProvider
    private val vpnConfigService: AppConfig = injectDependency<AppConfig>()
    private val countryPreferences = CountryPreferences.INSTANCE

    /**
     * The reserve API is injected lazily, so it is created only when the primary API returns
     * nothing.
     */
    private val apiLazy = lazy { injectDependency<VpnConfigApi>(VpnApiQualifiers.reserveApi) }

    private val errorTracker = injectDependency<ErrorTracker>()

    private val vpnAnalyticsPreferences = VpnAnalyticsPreferences

    private val configApi = injectDependency<VpnConfigApi>(VpnApiQualifiers.api)

    suspend fun fetchClientConfiguration(): VpnClientConfiguration? {
        // The request sends the stored country; until one is stored it is resolved and kept.
        if (countryPreferences.getCountry().isEmpty()) {
            countryPreferences.saveCountry(CountryInfoResolver(CountryInfoProvider()).resolve())
        }
        val configFromApi = fetchConfigurationFromApi()

        // A null from the primary API covers both an empty response and a caught exception, and
        // either one leads to the reserve API.
        if (configFromApi != null) {
            setApiEndpointHost(R.string.api_endpoint)
            return configFromApi
        }

        val configFromReserveApi = fetchConfigurationFromLazyApi()

        if (configFromReserveApi != null) {
            setApiEndpointHost(R.string.reserve_api_endpoint)
            return configFromReserveApi
        }

        // Neither API gave a configuration, so the analytics flag is cleared and the host is set
        // to the empty string.
        vpnAnalyticsPreferences.isVpnConfigReceived = false
        vpnAnalyticsPreferences.vpnConfigApiHost = ""

        return null
    }

    private fun setApiEndpointHost(@StringRes baseUrlRes: Int) {
        val baseUrl = applicationContextProvider.context.getString(baseUrlRes)

        // The flag is set before parsing, so when the endpoint has no parsable host,
        // vpnConfigApiHost keeps its earlier value while the flag is already true.
        vpnAnalyticsPreferences.isVpnConfigReceived = true
        val host = runCatching { Uri.parse(baseUrl).host }.getOrNull() ?: return
        vpnAnalyticsPreferences.vpnConfigApiHost = host
    }

    suspend fun fetchConfigurationFromApi(): VpnClientConfiguration? {
        return try {
            vpnConfigService.loadConfiguration(configApi, countryPreferences.getCountry())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun fetchConfigurationFromLazyApi(): VpnClientConfiguration? {
        return try {
            vpnConfigService.loadConfiguration(apiLazy.value, countryPreferences.getCountry())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
