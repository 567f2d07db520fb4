/*
 * Runs a stored suspending function on a payload and emits its result to a FlowCollector, as a
 * resumable state machine. invoke copies the function into a fresh instance, attaches the
 * collector and payload, and starts it. invokeSuspend then calls the function in the shape kind
 * selects: a RetryAction with the payload, or a three- or two-argument function fed from a payload
 * array. It resumes through label after the function or the emit suspends.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class SuspendLambdaContinuation :
    SuspendLambda,
    Function3<FlowCollector<Any?>, Any?, Continuation<Any?>?, Any?> {
    /**
     * label records progress: 0 before the function runs, 1 while its suspended result is awaited,
     * and 2 while the emit is pending. Any other value is rejected.
     */
    var label = 0
    var completionTransformer: FlowCollector<Any?>? = null
    /**
     * kind is fixed by the constructor that runs: 0 for a RetryAction, 1 for a three-argument
     * function and 2 for a two-argument function. Both invoke and invokeSuspend branch on it.
     */
    val kind: Int
    var function: Any? = null
    var payload: Any? = null

    constructor(
        completion: Continuation<Any?>?,
        function: Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>,
    ) : super(3, completion) {
        kind = 1
        this.function = function
    }

    constructor(
        function: RetryAction,
        completion: Continuation<Any?>?,
    ) : super(3, completion) {
        kind = 0
        this.function = function
    }

    constructor(
        function: Function3<Any?, Any?, Continuation<Any?>, Any?>,
        completion: Continuation<Any?>?,
    ) : super(3, completion) {
        kind = 2
        this.function = function
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: FlowCollector<Any?>,
        p2: Any?,
        completion: Continuation<Any?>?,
    ): Any? {
        // Each call builds a fresh instance with the same kind and function, so the label,
        // collector and payload of one run never leak into another.
        val continuation =
            when (kind) {
                0 -> SuspendLambdaContinuation(function as RetryAction, completion)
                1 -> SuspendLambdaContinuation(completion, function as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>)
                else -> SuspendLambdaContinuation(function as Function3<Any?, Any?, Continuation<Any?>, Any?>, completion)
            }
        continuation.completionTransformer = p1
        continuation.payload = p2
        return continuation.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val transformer: FlowCollector<Any?>?
        val output: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                transformer = completionTransformer
                val currentPayload = payload
                completionTransformer = transformer
                // label moves to 1 before the call, so if the function suspends, resuming this
                // object re-enters at branch 1 with its result.
                label = 1
                output =
                    when (kind) {
                        0 -> (function as RetryAction).invoke(currentPayload, this)
                        1 -> {
                            // The payload must be an array with at least three elements; [a, b, c]
                            // calls the function with a, b, c and this continuation.
                            val args = currentPayload as Array<*>
                            (function as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>)
                                .invoke(args[0], args[1], args[2], this)
                        }

                        else -> {
                            // Here the payload array needs at least two elements; [a, b] calls the
                            // function with a, b and this continuation.
                            val args = currentPayload as Array<*>
                            (function as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(args[0], args[1], this)
                        }
                    }
                if (output === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                transformer = completionTransformer
                // The resumed function's value becomes the output to emit, and a failure is
                // rethrown here.
                output = result.getOrThrow()
            }

            2 -> {
                // Reached only when a suspended emit resumes. A failed emit is rethrown; otherwise
                // the run ends with Unit.
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The collector reference is cleared and label set to 2 before emitting, so this object
        // holds no collector while the emit is pending.
        completionTransformer = null
        label = 2
        val collector = transformer!!
        // The emit runs with this object as its continuation, so a suspended emit resumes at label 2.
        val emitCall: suspend () -> Any? = { collector.emit(output) }
        if (emitCall.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
