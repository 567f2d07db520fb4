/*
 * Fetches subscription bundles from the remote client. It falls back to owner.fallback.response
 * when the call throws or the first bundle has no premium items, and calls
 * invalidateBundleItemsType on whichever response is returned.
 */
package app.core

import com.caltarex.purchase.manager.data.SubscriptionBundlesResponse

suspend fun SubscriptionBundlesFetchCoroutine(owner: SubscriptionRemoteSource): SubscriptionBundlesResponse {
    var result: SubscriptionBundlesResponse? = null
    try {
        // An empty bundle list makes first() throw inside this try, which also leads to the
        // fallback.
        val response = owner.client.getSubscriptionBundles(
            SessionProvider.instance.get(),
            LanguagePreferences.languageCode(owner.languagePreferences),
            owner.identity.sessionTracker.get(),
            owner.identity.fetchAnalyticsId(),
            AppInfo.current(),
            "5"
        )
        // A response without premium items is treated as unusable.
        result = response.takeIf { it.subscriptionBundles.first().premiumBundleItems.isNotEmpty() }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return (result ?: owner.fallback.response).also { it.invalidateBundleItemsType() }
}
