package app.core

/**
 * Hands the target to the manager to execute.
 */
class ExecuteTaskAction(private val manager: StateCollectorWrapper, private val target: MultiActionHandler) {
    suspend operator fun invoke() {
        manager.execute(target)
    }
}
