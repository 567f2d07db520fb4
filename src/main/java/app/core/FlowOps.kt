package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Suspending reads of a flow for callers that wait on one value.
 */
object FlowOps {
    /** Suspends until the flow yields its first value, and returns it. */
    @JvmStatic
    suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()
}
