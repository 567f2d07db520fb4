package app.core

import com.caltarex.attribution.AttributionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.FormBody
import okhttp3.Request

/**
 * Asks the API host's v1/attribution what the install referrer stands for (invite, partner click
 * id, click URL), through the app's HTTP client; null when the call fails. Kind 16 is the install
 * attribution, the only one the app asks.
 */
class AttributionApiImpl(val kind: Int) {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The blocking call runs on the IO dispatcher; any exception, decoding errors included, is
     * printed and yields null.
     */
    suspend fun fetchAttribution(url: String): AttributionResponse? = withContext(Dispatchers.IO) {
        try {
            val retrofit = GlobalContext.get().get<AdapterRegistry>().retrofit
            val request = Request.Builder()
                .url(retrofit.baseUrl().resolve("v1/attribution")!!)
                .post(FormBody.Builder().add("referrer", url).build())
                .build()
            // use closes the response even when decoding throws; a non-success status gives null.
            retrofit.callFactory().newCall(request).execute().use { response ->
                if (response.isSuccessful) json.decodeFromString(AttributionResponse.serializer(), response.body!!.string()) else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
