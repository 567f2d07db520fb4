package app.core

/**
 * Account settings kept across sessions. A new session (a login) may show the two-factor
 * promotion again, once.
 */
class SettingsStore {
    fun handleSessionStart() {
        val preferences = ProfilePreferences
        // Entry 6 of delegatedProperties must be the shouldUse2FAPromo property.
        preferences.shouldUse2FAPromo.setValue(preferences, preferences.delegatedProperties[6], false)
    }
}
