package app.core

/**
 * Whether user actions are recorded as breadcrumbs: only once the crash reporter was started.
 */
object BreadcrumbSettings {
    /**
     * This is read on each access, so it turns true as soon as the client is set.
     */
    @JvmStatic
    val isEnabled: Boolean get() = BugsnagHolder.client != null
}
