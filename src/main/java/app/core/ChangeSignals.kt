package app.core

import kotlinx.coroutines.channels.ProducerScope

/**
 * Tells a flow of preference changes that one of its keys changed. A signal that finds the
 * channel full is dropped: the collector reads the latest value on the one already queued.
 */
object ChangeSignals {
    @JvmStatic
    fun send(scope: ProducerScope<Any?>) {
        // trySend never suspends, and a failed or closed send is ignored.
        scope.trySend(Unit)
    }
}
