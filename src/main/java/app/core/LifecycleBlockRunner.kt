/*
 * Wraps the block and its completion strategy together with two fresh ValueHolders shared by the
 * wrapper. It then hands the wrapper to the owner's runWhileStarted with the given minimum state.
 */
package app.core

import com.caltarex.core.extensions.LifecycleBlockCompletionStrategy

internal suspend fun runLifecycleBlock(
    lifecycleOwner: LifecycleHost,
    minState: LifecycleState,
    block: suspend TaskScope.() -> Unit,
    completionStrategy: LifecycleBlockCompletionStrategy,
) {
    val monitor = ValueHolder()
    val runner = ValueHolder()
    val hostingJob = LifecycleBlockWrapper(runner, block, monitor, completionStrategy)
    lifecycleOwner.runWhileStarted(
        minState = minState,
        job = hostingJob,
    )
}
