package app.core

import android.content.SharedPreferences

/**
 * What a settings flow runs when its channel closes: kind 4 takes its settings listener out of
 * SettingsListenerRegistry, kind 7 out of PreferenceStore, so a screen no longer watching leaves
 * no listener behind.
 */
class ListenerCloseAction(
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any other kind throws on close instead of leaving the listener registered.
        when (kind) {
            4 -> SettingsListenerRegistry.unregister(listener)
            7 -> PreferenceStore.unregisterListener(listener)
            else -> throw IllegalStateException("No close action of kind $kind")
        }
    }
}
