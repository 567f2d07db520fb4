package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Feeds the personalized-ads switch value to the privacy screen. Runs in the scope it is launched in, so it stops with that scope.
 */
class PersonalizedAdsCollector(
    flow: Flow<*>,
    collector: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : FlowForwardingLambda(flow, collector)
