package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of a flow that pass a filter picked by mode; mode 2 lets only true through (a
 * connection that has internet).
 */
class FilteredFlow(private val source: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any mode other than 2 passes every value; mode 2 drops false and null.
        source.collect { value ->
            if (mode != 2 || value == true) collector.emit(value)
        }
    }
}
