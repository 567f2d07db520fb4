package app.core

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

/**
 * The second analytics destination of an event: Amplitude's legacy client of the given instance
 * name (null: the default instance).
 */
class BrowserAnalytics private constructor(private val client: AmplitudeClient) {

    fun send(eventName: String, properties: JSONObject?) {
        // properties may be null. The event is then sent without properties.
        client.logEvent(eventName, properties)
    }

    companion object {
        /**
         * Each call makes a new wrapper around Amplitude's shared client for that instance name.
         */
        @JvmStatic
        fun getInstance(instanceName: String?): BrowserAnalytics = BrowserAnalytics(Amplitude.getInstance(instanceName))
    }
}
