package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Feeds the backup-code screen's lock state to its observer, in the scope it is launched in.
 */
class CountdownCollectLambda(
    flow: Flow<*>,
    collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : FlowForwardingLambda(flow, collector)
