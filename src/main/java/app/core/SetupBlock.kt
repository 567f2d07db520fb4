package app.core

import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The background step of resetting the analytics data: opts the analytics id out on the app's API
 * (v1/opt_out), so the data collected under it is no longer used. True when the server accepted;
 * false without an id (the program was off) or when the request failed. A (scope, continuation)
 * function, as withContext takes it.
 */
class SetupBlock(
    private val analyticsId: Any?,
    private val envelope: RequestEnvelope,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val step: suspend () -> Boolean = { optOut() }
        // Runs optOut on the caller's continuation without dispatching, returning its Boolean or
        // the suspension marker.
        return step.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun optOut(): Boolean {
        val id = analyticsId as? String
        // No request is made for a null, blank or "disabled" id.
        if (id.isNullOrBlank() || id == "disabled") {
            return false
        }
        val endpoint = Intrinsics.appContext().getString(com.caltarex.resources.R.string.api_endpoint)
        val body = FormBody.Builder().add("analytics_id", id).add("opt_out", "true").build()
        // The path is appended directly, so the endpoint string must end with a slash.
        val request = Request.Builder().url(endpoint + "v1/opt_out").post(body).build()
        return try {
            // A non-2xx response counts as false. The use block closes the response.
            OkHttpClient().newCall(request).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            // Network errors return false instead of propagating to the caller.
            false
        }
    }
}
