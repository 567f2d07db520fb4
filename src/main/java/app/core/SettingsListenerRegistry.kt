package app.core

import android.content.SharedPreferences

/**
 * The listeners of the app's stored settings that live only while someone watches them: added to
 * the preference store's listeners, and taken out again when the watcher stops.
 */
object SettingsListenerRegistry {
    @JvmStatic
    fun register(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        PreferenceStore.registerListener(listener)
    }

    @JvmStatic
    fun unregister(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // Removed while holding PreferenceStore.listenersLock, so this does not race other changes
        // to the shared list made under that lock.
        synchronized(PreferenceStore.listenersLock) {
            PreferenceStore.listeners.remove(listener)
        }
    }
}
