package app.core

// The analytics role of ComponentDelegate (kind 12) that reports lost premium; made on first use,
// when the container it reads is started.
private val analyticsPremiumLossHandler by lazy { ComponentDelegate(12) }

/**
 * Reports premium that ends because of a profile change (logout, expiry). Kept beside the
 * session store rather than in it, so the store does not wait on the analytics side.
 */
val UserSessionStore.premiumLossHandler: ComponentDelegate
    get() = analyticsPremiumLossHandler
