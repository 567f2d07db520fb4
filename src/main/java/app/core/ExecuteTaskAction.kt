package app.core

/**
 * Hands the target to the manager to execute.
 */
class ExecuteTaskAction(private val manager: StateCollectorWrapper, private val target: MultiActionHandler) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        manager.execute(target)
    }

    // The form the Java manager launches: with a (null) continuation, run in its own scope.
    constructor(manager: StateCollectorWrapper, target: MultiActionHandler, continuation: kotlin.coroutines.Continuation<*>?) : this(manager, target)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
