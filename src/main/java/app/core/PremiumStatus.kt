package app.core

/**
 * Whether the user has premium now.
 */
fun interface PremiumStatus {
    /**
     * A single abstract method, so a Kotlin lambda can stand in for it.
     */
    fun isPremium(): Boolean
}
