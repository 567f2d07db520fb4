package app.core

import com.caltarex.core.country.CountryInfoSource
import java.util.Locale

class CountryInfoResolver(private val provider: CountryInfoProvider) {

    /**
     * Returns null rather than throwing, so resolve can fall through to the next source.
     */
    private fun fetchCountryFromSim(): CountryInfo? {
        return try {
            val simCountry = ModuleHandler.getSimCountry()

            if (!simCountry.isNullOrEmpty()) {
                // An unknown code can give back an empty or unchanged name; an empty name falls
                // through to null.
                val country = Locale("", simCountry).getDisplayCountry(Locale.US)

                if (country.isNotEmpty()) {
                    return CountryInfo(
                        alpha2 = simCountry.lowercase(),
                        country = country,
                        source = CountryInfoSource.SIM
                    )
                }
            }

            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Never returns null; a locale with no country falls back to Locale.US, giving "us" and
     * "United States".
     */
    private fun getCountryFromDeviceLocale(): CountryInfo {
        val systemLocale = ApplicationContextHolder.getContext().resources.configuration.locales.get(0)
        val deviceCountry = systemLocale.takeIf {
            it.country.isNotEmpty()
        } ?: Locale.US
        return CountryInfo(
            alpha2 = deviceCountry.country.lowercase(Locale.ROOT),
            country = deviceCountry.getDisplayCountry(Locale.US),
            source = CountryInfoSource.DEVICE_LOCALE
        )
    }

    /**
     * The SIM is tried first, then the provider, then the device locale, so the result is never
     * null.
     */
    suspend fun resolve(): CountryInfo {
        return fetchCountryFromSim()
            ?: (provider.fetchCountry() ?: getCountryFromDeviceLocale())
    }
}
