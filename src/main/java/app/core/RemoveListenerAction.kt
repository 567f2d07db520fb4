package app.core

import android.content.SharedPreferences

/**
 * Close action of a preference-backed flow, chosen by kind. Kind 0 (and any other) takes the
 * listener off the preference store, so a closed flow is no longer notified.
 */
class RemoveListenerAction(
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // After this, the flow gets no further preference change callbacks.
        PreferenceStore.unregisterListener(listener)
    }
}
