package app.core

/**
 * The stored premium details (sku, receipt, subscription status), read from PremiumPreferences.
 */
object PremiumInfoRepository {
    /**
     * A getter, so every read goes to PremiumPreferences. Nothing is cached here.
     */
    val latestPremiumSku: String
        get() = PremiumPreferences.latestPremiumSku

    val subscriptionStatus: String
        get() = PremiumPreferences.subscriptionStatus
}
