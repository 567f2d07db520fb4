package app.core

/**
 * Reports premium that ends because of a profile change (logout, expiry). Kept beside the
 * session store rather than in it, so the store does not wait on the analytics side; the handler
 * is the one the container provides.
 */
val UserSessionStore.premiumLossHandler: PremiumLossHandler
    get() = injectDependency()
