package app.core

/**
 * Gives the user properties for analytics (Analytics.updateUserProperties sends them).
 */
interface UserPropertiesSource {
    /**
     * A suspend function, so it is called from a coroutine.
     */
    suspend fun getUserProperties(): List<UserProperty>
}
