package app.core

/**
 * The stored subscription state, as the purchase module hands it out: premium as the billing
 * sync last stored it.
 */
class SubscriptionRepository {
    private val premiumState = PremiumStateProvider()

    /**
     * Both answers come from the same provider and are read on every call.
     */
    fun isPremium(): Boolean = premiumState.isPremium

    fun isPremiumActive(): Boolean = premiumState.isPremiumActive
}
