package app.core

/**
 * The instance registered for T in the started container, or null when the container has not
 * started or holds no definition for T; for optional services such as the analytics host.
 */
inline fun <reified T : Any> appService(): T? {
    val container = DependencyContainer.startedOrNull() ?: return null
    return try {
        // Only a missing definition gives null. Any other failure from the container propagates.
        container.get(T::class, null) as T
    } catch (e: DependencyScope.NoDefinitionFoundException) {
        null
    }
}
