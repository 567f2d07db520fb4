package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Flow operators called the way compiled suspend code calls them, with the caller's continuation.
 */
object FlowUtils {
    // The first value of the flow; COROUTINE_SUSPENDED while it waits for one.
    @Suppress("UNCHECKED_CAST")
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * Suspends until the network has internet (NetworkInfoUtils.waitForInternetConnection), so work
 * that needs it is not run offline.
 */
suspend fun waitForInternetConnection(s: NetworkInfoProvider) {
    // The Java helper gets this coroutine's continuation and either returns a result or resumes it
    // later.
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { NetworkInfoUtils.waitForInternetConnection(s, it) }
}

/** The same wait on the reconnection worker's source (ReconnectionWorkerCoroutine). */
suspend fun waitForInternetConnection(source: ConnectionSource) {
    // Returns at the first true value; false values are skipped.
    source.isInternetAvailable.first { it }
}
