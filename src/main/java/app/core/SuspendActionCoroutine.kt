package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendActionCoroutine(
    val host: SuspendHost,
    val source: MultiActionHandler
) : Function2<Any?, Continuation<Any?>, Any?> {
    // The form launch takes (a coroutine body with its receiver); the completion is unused here.
    constructor(host: SuspendHost, source: MultiActionHandler, completion: Continuation<*>?) : this(host, source)

    // Runs invokeSuspend as the launched coroutine's body.
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (this::invokeSuspend as suspend () -> Unit).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun invokeSuspend() {
        // Delegates the action to the host and suspends until it finishes.
        host.process(source)
    }
}
