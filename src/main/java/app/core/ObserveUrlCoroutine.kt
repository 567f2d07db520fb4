/*
 * Registers a forwarder for url with PreferenceStore, then suspends until the channel closes and
 * runs RemoveListenerAction.
 */
package app.core

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ObserveUrlCoroutine(
    val url: String
) {
    suspend fun invokeSuspend(scope: ProducerScope<Any?>) {
        val listener = PreferenceChangeForwarder(scope, url, 0)
        PreferenceStore.addListener(listener)
        scope.awaitClose(RemoveListenerAction(listener, 0))
    }
}
