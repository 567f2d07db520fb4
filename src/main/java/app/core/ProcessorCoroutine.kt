/*
 * Wraps one call of processor.process(input) as a two-argument suspend lambda. invoke builds a
 * fresh copy through create and runs its body, which starts the process and waits for it to end.
 */
package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProcessorCoroutine(val processor: Processor, val input: ProcessorInput, continuation: Continuation2?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
        // 1 once process has started; its result comes back here when it ends.
        var label = 0

        override operator fun invoke(p1: Any?, p2: Any?): Any? {
            return (create(p1 as CoroutineScope2, p2 as Continuation2) as ProcessorCoroutine).invokeSuspend(Unit)
        }

        override fun create(value: Any?, continuation: Continuation2): Continuation2 {
            return ProcessorCoroutine(processor, input, continuation)
        }

        override fun invokeSuspend(result: Any): Any? {
            // The first pass starts process and returns the suspension marker if it suspends. The
            // resumed pass rethrows any failure in result and then finishes with Unit.
            if (label++ != 0) ResultKt.throwOnFailure(result)
            else if (processor.process(input, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
        }
}
