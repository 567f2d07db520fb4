package app.core

import com.caltarex.strongswan.client.StrongSwanVpnProvider

/**
 * Suspends for as long as the flow keeps emitting, so the caller's coroutine never resumes until
 * it is cancelled.
 */
suspend fun StrongSwanVpnProvider.observeNetworkAvailability() {
    // Keeps reacting to every change of the network availability
    isNetworkAvailable.collect { onNetworkAvailabilityChanged(it) }
}
