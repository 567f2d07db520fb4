package app.core

/**
 * Where AppUtils finds the container: the one startKoin started, or null before it ran.
 */
object DependencyRegistry {
    /**
     * Read on every access, so it turns non-null as soon as start() has run.
     */
    val container: DependencyContainer?
        get() = DependencyContainer.startedOrNull()
}
