package app.core

/**
 * The instance registered for T (and the qualifier, if given) in the container's scope.
 */
inline fun <reified T : Any> DependencyScope.get(qualifier: Qualifier? = null): T =
    get(T::class, qualifier) as T

/**
 * The instance registered for T in the started container, looked up now.
 */
inline fun <reified T : Any> injectDependency(qualifier: Qualifier? = null): T =
    DependencyContainer.started().get(T::class, qualifier) as T

/**
 * The instance registered for T in the started container, looked up on first use.
 */
inline fun <reified T : Any> inject(qualifier: Qualifier? = null): kotlin.Lazy<T> =
    kotlin.lazy { DependencyContainer.started().get(T::class, qualifier) as T }
