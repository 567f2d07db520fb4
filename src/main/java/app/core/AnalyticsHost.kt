package app.core

import com.amplitude.api.Amplitude
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * Where analytics events end up: each event is logged with its name and parameters to the
 * Amplitude client, which drops it while the user has opted out (as the host does).
 */
class AnalyticsHost {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val context: CoroutineContext = SupervisorJob() + dispatcher

    @JvmField
    val scope: CoroutineScope = CoroutineScope(context)

    /** Its tracking settings; the analytics opt-out sets tracker.optOut. */
    @JvmField
    val tracker = VpnScope()

    /** Done once the host is set up, which its constructor does; a device id waits for it. */
    @JvmField
    val initialized: Deferred<Unit> = CompletableDeferred(Unit)

    fun updateDeviceId(deviceId: String) {
        Amplitude.getInstance().setDeviceId(deviceId)
    }

    fun send(event: AnalyticsEvent) {
        // While opted out, the event is dropped before it reaches the client.
        if (tracker.optOut) return
        val params = event.getParams()
        // JSONObject keeps no null values, so a parameter without a value is left out.
        val properties = params?.let { map ->
            JSONObject().also { json ->
                for ((key, value) in map) {
                    // Keys are turned into strings, and null keys are left out too.
                    if (key != null && value != null) json.put(key.toString(), value)
                }
            }
        }
        // properties is null for an event without parameters.
        Amplitude.getInstance().logEvent(event.getEventName(), properties)
    }

    /** SendEventCoroutine's path: logs a record the way send logs an event. */
    fun track(record: AnalyticsRecord) {
        if (tracker.optOut) return
        val properties = record.eventProperties?.let { map ->
            JSONObject().also { json ->
                for ((key, value) in map) {
                    // Keys are already strings here; only null values are left out, as in send.
                    if (value != null) json.put(key, value)
                }
            }
        }
        Amplitude.getInstance().logEvent(record.eventName, properties)
    }
}
