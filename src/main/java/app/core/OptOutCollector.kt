package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Feeds opt-out results to the privacy screen. Runs in the scope it is launched in, so it stops with that scope.
 */
class OptOutCollector(
    flow: Flow<*>,
    collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : FlowForwardingLambda(flow, collector)
