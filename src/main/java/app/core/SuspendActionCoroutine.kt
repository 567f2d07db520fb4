package app.core

class SuspendActionCoroutine(
    val host: SuspendHost,
    val source: MultiActionHandler
) {
    suspend fun invokeSuspend() {
        // Delegates the action to the host and suspends until it finishes.
        host.runAction(source)
    }
}
