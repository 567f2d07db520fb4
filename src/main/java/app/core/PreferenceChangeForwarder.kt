package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/**
 * Preference listener that forwards changes into a flow's producer, chosen by kind. Kind 0 (and
 * any other) sends the new value of the one key it watches; other keys are ignored.
 */
class PreferenceChangeForwarder(
    private val scope: ProducerScope<Any?>,
    private val key: String,
    private val kind: Int,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, changedKey: String?) {
        // Other keys are dropped, as is the null key sent when the file is cleared on API 30 and
        // up. A removed key reads from all as null and is sent as null.
        if (changedKey != key) return
        // trySend: the store notifies from its own coroutine and must not wait for the collector.
        scope.trySend(sharedPreferences?.all?.get(key))
    }
}
