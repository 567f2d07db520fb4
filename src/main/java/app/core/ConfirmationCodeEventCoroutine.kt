package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Feeds the confirmation screen's one-off code events (error, success) to its collector. Runs in the scope it is launched in, so it stops with that scope.
 */
class ConfirmationCodeEventCoroutine(
    flow: Flow<*>,
    collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : FlowForwardingLambda(flow, collector)
