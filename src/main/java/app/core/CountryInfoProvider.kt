/*
 * Looks up the device's country from a remote API and returns it as an IP-sourced CountryInfo, or
 * null when offline, when the code or name is empty, or on any exception.
 */
package app.core

import com.caltarex.core.country.CountryInfoSource

class CountryInfoProvider {

    private val applicationContextProvider = ApplicationContextProvider
    private val countryInfoApi: CountryInfoApi = injectDependency()
    private val connectivityUtils: NetworkInfoProvider = injectDependency()
    private val countryPreferences = CountryPreferences.INSTANCE

    suspend fun fetchCountry(): CountryInfo? {
        return try {
            if (connectivityUtils.isOffline) return null
            countryInfoApi.country().takeIf {
                it.countryCode.isNotEmpty() && it.countryName.isNotEmpty()
            }?.let {
                // The code is lowercased, so a response code "DE" is stored as "de".
                CountryInfo(
                    it.countryCode.lowercase(),
                    it.countryName,
                    CountryInfoSource.IP
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
