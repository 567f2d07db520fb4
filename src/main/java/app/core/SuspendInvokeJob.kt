/*
 * A two-argument suspend lambda whose body collects the EventFlow held in scope with a collector
 * that ignores every value, and finishes with Unit once collection ends. invoke builds a fresh
 * copy through create and starts it. invokeSuspend is the resumable body, and label records
 * whether collection has already begun.
 */
package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendInvokeJob constructor(
    @JvmField val scope: EventFlow,
    completion: Resumable
) : SuspendLambdaBase(
    2,
    completion
), BinaryFunction {
    /**
     * 0 before collection starts, 1 once it has been started; any other value is rejected.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(
        receiver: Any?,
        completion: Any?
    ): Any? {
        // The receiver is passed on but create ignores it, so only scope and completion carry
        // over.
        return (create(receiver as TaskScope?, completion as Resumable) as SuspendInvokeJob).invokeSuspend(Unit)
    }

    override fun create(
        value: Any?,
        completion: Resumable
    ): Resumable {
        return SuspendInvokeJob(scope, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CommonUtils.throwOnFailure(result)
                label = 1
                // Label is set to 1 first, so a later resume after suspension takes the second
                // branch.
                if (scope.collect(NoOpCollector.INSTANCE, this) == suspended) {
                    return suspended
                }
            }
            // Reached on resume after collect suspended; a failed result is rethrown here.
            1 -> {
                CommonUtils.throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
