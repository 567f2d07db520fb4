/*
 * Runs the runner's task once as a state machine: invoke makes a fresh copy bound to the caller's
 * continuation and starts it, label 0 calls the task with the flag, and label 1 handles the
 * resumption after the task suspended.
 */
package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that runs the runner's task once with the given flag.
 */
class BackgroundTaskCoroutine(val runner: BackgroundTaskRunner, val forced: Boolean, continuation: Continuation2?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the task is called, 1 after, so a resumption only rethrows a failure.
     */
    var label = 0

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2) as BackgroundTaskCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, continuation: Continuation2): Continuation2 {
        return BackgroundTaskCoroutine(runner, forced, continuation)
    }

    override fun invokeSuspend(result: Any): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                val outcome = (runner.task as Function2<Any?, Any?, Any?>).invoke(forced, this)
                // Suspended: invokeSuspend runs again with label 1 once the task finishes.
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
