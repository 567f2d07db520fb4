package app.core

/**
 * The billing environment purchases run against.
 */
enum class PurchaseEnvironment {
    /**
     * The only value, so every purchase runs against the default environment.
     */
    DEFAULT,
}
