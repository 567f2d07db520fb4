package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Feeds the private-key screen's state (QR image) to its collector. Runs in the scope it is launched in, so it stops with that scope.
 */
class PrivateKeyStateCoroutine(
    flow: Flow<*>,
    collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : FlowForwardingLambda(flow, collector)
