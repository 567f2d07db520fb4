package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that runs one countdown of durationMillis from now for the given owner.
 */
class CountdownCoroutine(val durationMillis: Long, val owner: ThrottleConfig, continuation: Continuation2?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh copy, so a run never shares label with an earlier one.
        return (create(p1, p2 as Continuation2) as CountdownCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, continuation: Continuation2): Continuation2 {
        val cont = CountdownCoroutine(durationMillis, owner, continuation)
        cont.scope = value
        return cont
    }

    override fun invokeSuspend(result: Any): Any? {
        // label is 0 on the first run and 1 when the coroutine resumes after the timer suspended.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                // The deadline is fixed once, so a late tick does not stretch the countdown.
                val timer = CountdownTimerLambda(owner.currentTimeMillis() + durationMillis, owner)
                // For example, with currentTimeMillis at 1000 and durationMillis at 30000, the
                // timer counts to 31000. It runs with this as its continuation.
                val outcome = (timer as Function2<Any?, Any?, Any?>).invoke(scope, this)
                // The coroutine comes back here with label 1 once the timer finishes.
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
            // A failure of the timer is rethrown; otherwise the countdown is done.
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
