package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a view model source into what its screen draws. Kind 2 reads [status event, owned product
 * ids, premium flag] (Flows.combine) into the owned product ids to show in the status block, or an
 * empty list when the user owns nothing; kind 0 passes the values on.
 */
class UiStateMapper(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = upstream as Flow<Any?>
        when (kind) {
            2 -> source.collect { value ->
                val values = value as Array<*>
                val owned = values[1] as? List<*> ?: emptyList<Any?>()
                // Only true itself shows the list; false or null gives an empty one.
                collector.emit(if (values[2] == true) owned else emptyList<Any?>())
            }
            else -> source.collect(collector)
        }
    }
}
