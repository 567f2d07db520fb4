/*
 * Runs inner by switching to the context aN.a.j and executing MainForwardingLambda with the
 * callback, context holder, caller's scope and inner, suspending until that block completes.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ForwardingSuspendLambda(
    private val callback: CallbackHolder,
    private val contextHolder: CoroutineContextHolder,
    private val inner: suspend (CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            aN.a.j,
            MainForwardingLambda(callback, contextHolder, scope, inner)
        )
    }
}
