package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Feeds the backup-code screen's enabled flag to its collector. Runs in the scope it is launched in, so it stops with that scope.
 */
class RegenerateToolbarStateCoroutine(
    flow: Flow<*>,
    collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : FlowForwardingLambda(flow, collector)
