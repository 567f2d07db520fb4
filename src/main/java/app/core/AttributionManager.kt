/*
 * Saves an install referrer and, when one is given, resolves it through the attribution API. A
 * successful response sets the completion flag and stores any returned click URL and partner click
 * id. storeClickUrl is the entry point.
 */
package app.core

import com.caltarex.attribution.AttributionResponse
import com.caltarex.vpn.attribution.PartnerAttributionValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.core.GlobalContext
import kotlin.coroutines.CoroutineContext

class AttributionManager : CoroutineScope {
    override val coroutineContext: CoroutineContext = CoroutineScope(Dispatchers.Default).coroutineContext

    private val storage = ReferrerPreferences.instance
    private val retryPolicy = BackoffRetryPolicy(18)
    private val api = AttributionApiImpl(16)

    private val partnerRepository: PartnerAttributionRepository = GlobalContext.get().get()

    suspend fun storeClickUrl(url: String?) {
        // Null and empty URLs both take this branch and skip the API call, so attribution is
        // marked complete without any response.
        if (url.isNullOrEmpty()) {
            // No referrer available: mark it as processed
            storage.installReferrerPref = "empty"
            storage.attributionCompletedPref = true
        } else {
            storage.installReferrerPref = url
            processAttribution(url)
        }
    }

    suspend fun processAttribution(url: String) {
        val attributionResponse: AttributionResponse? = api.fetchAttribution(url)

        val attributionSuccess = attributionResponse != null
        // A null response leaves the completed flag as it was and skips both field writes below.
        if (attributionSuccess) {
            storage.attributionCompletedPref = true
        }

        attributionResponse?.internalAlohaClickUrl?.let {
            storage.attributionUrlPref = it
        }

        // The click URL and click id are written independently, so either may be missing.
        attributionResponse?.partnerAttributionClickId?.let {
            partnerRepository.setAttributionId(it, PartnerAttributionValue.INSTALL)
        }
    }

    companion object {
        const val TAG = "AttributionManager"
    }
}
