package app.core

/**
 * The profile dependencies the auth screens start with: the primary is the sign-in's analytics
 * logger, the secondary the component holder the DI container builds (DependencyHolder).
 */
class AuthComponentDelegate {
    @JvmField
    val primary = AnalyticsLogger(1)

    /**
     * Resolved when this delegate is built, unlike repository, which waits for first use.
     */
    @JvmField
    val secondary: Any = injectDependency<ComponentHolder>()

    private val repository: ProfileRepository by inject()

    /** Brings the stored profile up to date before a login may replace it. */
    suspend fun start() {
        repository.refreshUser()
    }
}
