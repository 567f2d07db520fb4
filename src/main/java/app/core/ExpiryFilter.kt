package app.core

import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.FlowCollector

class ExpiryFilter(
    private val upstream: FlowCollector<Any?>,
    private val target: TransportDispatch,
    private val range: Int
) : FlowCollector<Any?> {
    /**
     * Mode 0 passes on only the timestamps that are later than the current time.
     * Any other mode emits the stored timestamp plus one minute for each value.
     */
    override suspend fun emit(value: Any?) {
        // With mode 0, a value that is not a Number throws ClassCastException, and a null value
        // throws NullPointerException.
        when (range) {
            0 -> {
                if ((value as Number).toLong() > target.currentTime()) {
                    upstream.emit(value)
                }
            }

            else -> {
                // This cast fails unless the preferences are ExpiryPreferences. The incoming value
                // is ignored, so the expiry time 1000 becomes 61000.
                val preferences = target.preferences as ExpiryPreferences
                upstream.emit(preferences.expiryTime + 1.minutes.inWholeMilliseconds)
            }
        }
    }
}
