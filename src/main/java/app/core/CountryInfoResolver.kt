/*
 * Resolves the user's country by trying the SIM country, then the provider's fetchCountry, then
 * the device's first configured locale, and returns the first result. Each CountryInfo carries a
 * lowercase code, an English display name and the source it came from.
 */
package app.core

import com.caltarex.core.country.CountryInfoSource
import java.util.Locale

class CountryInfoResolver(private val provider: CountryInfoProvider) {

    private fun fetchCountryFromSim(): CountryInfo? {
        return try {
            val simCountry = NetworkInfoUtils.getSimCountry()

            // A null or empty SIM code, or an empty display name, falls through to null so the
            // next source is tried.
            if (!simCountry.isNullOrEmpty()) {
                val country = Locale("", simCountry).getDisplayCountry(Locale.US)

                if (country.isNotEmpty()) {
                    return CountryInfo(
                        simCountry.lowercase(),
                        country,
                        CountryInfoSource.SIM
                    )
                }
            }

            null
        } catch (e: Exception) {
            // Exceptions are printed and treated as no SIM result rather than propagated.
            e.printStackTrace()
            null
        }
    }

    private fun getCountryFromDeviceLocale(): CountryInfo {
        val systemLocale = ApplicationContextProvider.context.resources.configuration.locales.get(0)
        // A locale with no country falls back to US, so this step always yields a value and
        // resolve never returns null.
        val deviceCountry = systemLocale.takeIf {
            it.country.isNotEmpty()
        } ?: Locale.US
        return CountryInfo(
            deviceCountry.country.lowercase(Locale.ROOT),
            deviceCountry.getDisplayCountry(Locale.US),
            CountryInfoSource.DEVICE_LOCALE
        )
    }

    suspend fun resolve(): CountryInfo {
        return fetchCountryFromSim()
            ?: (provider.fetchCountry() ?: getCountryFromDeviceLocale())
    }
}
