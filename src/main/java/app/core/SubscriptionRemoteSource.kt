package app.core

/**
 * Where the paywall's subscription bundles come from: the billing API of the app's server, asked
 * in the user's language and with the analytics identity, and the built-in bundles (fallback)
 * when it fails.
 */
class SubscriptionRemoteSource {
    /**
     * Each property is resolved when the source is built, and loadOffers builds it lazily on first
     * use.
     */
    val client: BillingApi = injectDependency()
    val languagePreferences = LanguagePreferences.cache.value as LanguagePreferences
    val identity = AnalyticsIdentity()
    val fallback = SubscriptionBundlesFactory()
}
