package app.core

import kotlinx.coroutines.flow.Flow

/**
 * A stream of one-off events: each posted value is delivered once to a collector, unlike a
 * state that a new collector would see again.
 */
interface LiveEvent<T> : Flow<T> {

    /**
     * Suspends until the event has been handed over.
     */
    suspend fun post(value: T)

    /** StoreSessionCoroutine's call: hands each event to the receiver value until cancelled. */
    suspend fun submit(value: Any?) = forwardFlow(this, value)

    /** VpnConnectCoroutine's call: hands each event to the settings screen's handler. */
    suspend fun collect(request: ProfileRequest) = forwardFlow(this, request)
}
