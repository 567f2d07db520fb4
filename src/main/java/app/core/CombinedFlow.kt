package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of all sources, combined by combiner each time one of them changes (after
 * each has a value).
 */
class CombinedFlow(private val sources: Array<IStringResource<*>>, private val combiner: ButtonStateCombiner) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits nothing until every source has emitted at least once, then once per change in any
        // source.
        combine(sources.map { it as Flow<Any?> }) { values -> combiner.combine(values) }.collect(collector)
    }
}
