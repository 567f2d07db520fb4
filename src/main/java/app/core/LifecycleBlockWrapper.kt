package app.core

import com.caltarex.core.extensions.LifecycleBlockCompletionStrategy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

/**
 * The job runLifecycleBlock hands its host: runner keeps the coroutine running block, monitor the
 * signal that block is complete under completionStrategy (it returned, or with
 * COMPLETE_WHEN_CANCELLED the host stopped it); a complete block is not started again.
 */
class LifecycleBlockWrapper(
    private val runner: ValueHolder,
    private val block: suspend TaskScope.() -> Unit,
    private val monitor: ValueHolder,
    private val completionStrategy: LifecycleBlockCompletionStrategy,
) {
    init {
        // A fresh signal for each wrapper; completion casts monitor's value back to it.
        monitor.value = CompletableDeferred<Unit>()
    }

    @Suppress("UNCHECKED_CAST")
    val completion: CompletableDeferred<Unit>
        get() = monitor.value as CompletableDeferred<Unit>

    /** Starts block in scope unless it is complete or already running. */
    fun start(scope: TaskScope) {
        // A second start while running, or after completion, is ignored.
        if (completion.isCompleted || runner.value != null) return
        runner.value = scope.launch {
            block()
            // Reached only when block returns normally; a cancelled block leaves completion
            // pending.
            completion.complete(Unit)
        }
    }

    /** Cancels the running block, which completes it under COMPLETE_WHEN_CANCELLED. */
    fun stop() {
        val running = runner.value as Job? ?: return
        // Cleared before cancel, so a start right after this launches a new run.
        runner.value = null
        running.cancel()
        // Under any other strategy a stopped block stays incomplete and runs again on the next
        // start.
        if (completionStrategy == LifecycleBlockCompletionStrategy.COMPLETE_WHEN_CANCELLED) completion.complete(Unit)
    }
}

/**
 * Starts job each time this host reaches minState and stops it when the host falls below (as
 * repeatOnLifecycle does); returns once job is complete or the host is destroyed.
 */
suspend fun LifecycleHost.runWhileStarted(minState: LifecycleState, job: LifecycleBlockWrapper) {
    val lifecycle = getLifecycle()
    // A destroyed lifecycle sends no more events, so there is nothing to wait for.
    if (lifecycle.currentState == CoroutineContextHolder.DESTROYED) return
    coroutineScope {
        // The event leaving the state one below minState, which brings the host up to minState;
        // ordinal - 1 relies on the states being declared lowest first.
        val startEvent = LifecycleEvent.upFrom(CoroutineContextHolder.values()[minState.state.ordinal - 1])
        val stopEvent = LifecycleEvent.downFrom(minState.state)
        val destroyed = CompletableDeferred<Unit>()
        val observer = StateChangeObserver { _, event ->
            when (event) {
                startEvent -> job.start(this)
                stopEvent -> job.stop()
                LifecycleEvent.ON_DESTROY -> destroyed.complete(Unit)
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        try {
            select {
                job.completion.onAwait {}
                destroyed.onAwait {}
            }
        } finally {
            // Runs also when the caller is cancelled, so neither the observer nor the block
            // outlives this call.
            lifecycle.removeObserver(observer)
            job.stop()
        }
    }
}
