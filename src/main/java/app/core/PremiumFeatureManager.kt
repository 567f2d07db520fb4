package app.core

/**
 * The premium (billing) side as the profile sees it: whether it is connected to the store, so
 * premium state is known, and a way to wait until it is.
 */
interface PremiumFeatureManager {
    /**
     * If this is already true, waitForConnection is not needed.
     */
    val isConnected: Boolean

    /** Returns once connected; at once when already connected. */
    suspend fun waitForConnection()
}
