package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Feeds the created secret key to the password screen, which moves on with it. Runs in the scope it is launched in, so it stops with that scope.
 */
class PasswordSuccessCoroutine(
    flow: Flow<*>,
    collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : FlowForwardingLambda(flow, collector)
