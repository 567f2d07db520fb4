/*
 * Coroutine body that ignores its scope and calls dispatcher.invoke() once.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SuspendCallLambda(
    val dispatcher: DeferredWork,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dispatcher.invoke()
    }
}
