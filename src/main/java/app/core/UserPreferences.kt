package app.core

/**
 * The signed-in user's preferences; the companion is the process-wide instance.
 */
open class UserPreferences {
    /**
     * The companion extends the class, so Default is itself a UserPreferences.
     */
    companion object Default : UserPreferences()
}
