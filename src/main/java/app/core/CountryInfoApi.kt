package app.core

import com.caltarex.core.country.CountryResponse
import retrofit2.http.GET

/**
 * The country the request comes from, by its IP address.
 */
interface CountryInfoApi {

    /**
     * A relative path, resolved against the Retrofit base URL.
     */
    @GET("v1/country")
    suspend fun country(): CountryResponse
}
