package app.core

import kotlinx.coroutines.CoroutineScope

/** Runs a backup-code check as the body of the coroutine it is launched as. */
class VerifyCodeCoroutine(private val continuation: VerifyCodeContinuation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = continuation.run()
}
