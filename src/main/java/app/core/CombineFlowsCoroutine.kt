/*
 * Starts each flow that matches the work spec, merges their started results through
 * distinctResults, and collects them with an action runner given the callback and spec.
 */
package app.core

class CombineFlowsCoroutine(
    private val flows: FlowCollection,
    private val workSpec: WorkSpec,
    private val callback: Callback
) {

    suspend operator fun invoke() {
        val flows = flows.items.filter { it.matches(workSpec) }
        val deferred = flows.map { f ->
            f.start()
        }
        val combined = ResultCombiner(*deferred.toTypedArray()).distinctResults()

        combined.collect(
            SuspendActionRunner(10, callback, workSpec)
        )
    }
}
