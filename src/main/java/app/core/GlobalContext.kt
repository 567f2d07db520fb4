package app.core

/**
 * The started container, for the Kotlin code that reaches it as Koin's GlobalContext.
 */
object GlobalContext {
    /**
     * Not cached here; each call asks DependencyContainer.started() again.
     */
    fun get(): DependencyContainer = DependencyContainer.started()
}

/**
 * The started container, for the Kotlin code that reaches it as Koin's getKoin().
 */
fun getKoin(): DependencyContainer = DependencyContainer.started()
