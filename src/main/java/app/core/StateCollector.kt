package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Reads one fact from a state flow. Kind 0 (the signed-in profile user) tells whether someone is
 * signed in; any other kind passes the values on.
 */
class StateCollector(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = upstream as Flow<Any?>
        when (kind) {
            // Each user maps to signed in or not. Repeats are dropped, so switching from one user
            // to another emits nothing.
            0 -> source.map { user -> user != null }.distinctUntilChanged().collect(collector)
            else -> source.collect(collector)
        }
    }
}
