package app.core

import com.caltarex.purchase.manager.data.SubscriptionBundlesResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The billing API of the app's API host (the network module registers it): the subscription
 * bundles the paywall offers, worded in the caller's language.
 */
interface BillingApi {
    /**
     * Relative path, so it resolves against the Retrofit base URL; Retrofit leaves a null
     * analyticsId out of the query.
     */
    @GET("v1/subscription_bundles")
    suspend fun getSubscriptionBundles(
        @Query("session") session: String,
        @Query("language") language: String,
        @Query("session_duration") sessionDuration: Long,
        @Query("analytics_id") analyticsId: Any?,
        @Query("app") app: String,
        @Query("version") version: String,
    ): SubscriptionBundlesResponse
}
