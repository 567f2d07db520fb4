package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body that collects the source into the collector for as long as its scope lives.
 */
class EventCollectJob(
    private val source: Flow<*>,
    private val collector: FlowCollector<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the flow ends or the scope is cancelled; for an endless flow it runs until
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (source as Flow<Any?>).collect(collector)
    }
}
