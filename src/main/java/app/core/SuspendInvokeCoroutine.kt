/*
 * Coroutine body that passes its request to the provider's invoke.
 */
package app.core

class SuspendInvokeCoroutine(
    val provider: ConnectionErrorHandler,
    val request: Transformer
) {
    suspend fun invokeSuspend() {
        provider.invoke(request)
    }
}
