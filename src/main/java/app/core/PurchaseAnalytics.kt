package app.core

/**
 * Sends the purchase flow's events through the app's analytics.
 */
class PurchaseAnalytics {
    /**
     * Looked up on every read, not cached, so it follows a replaced provider.
     */
    val analytics: Analytics
        get() = AnalyticsProvider.get()
}
