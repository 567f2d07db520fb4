/*
 * Turns callback-based activity updates into a suspending collection. When the lambda runs, invoke
 * builds a fresh copy through create, which keeps the first argument as the collector.
 * invokeSuspend then registers a listener for the activity with the backend of scope. The listener
 * feeds a buffered channel, and the loop reads that channel and passes each ActivityUpdate to the
 * collector.
 */
package app.core

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow

class ActivityCollectionCoroutine(val scope: ActivityEventSource, val activity: Activity, continuation: Continuation2) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
        /**
         * receiver and collectable keep the reader and listener of the running body on the
         * coroutine object.
         */
        var receiver: ChannelReader? = null
        var collectable: Listener? = null
        var value: Any? = null

        override operator fun invoke(p1: Any?, p2: Any?): Any? {
            return (create(p1 as Transformer, p2 as Continuation2) as ActivityCollectionCoroutine).invokeSuspend(Unit)
        }

        override fun create(value: Any?, continuation: Continuation2): Continuation2 {
            var cont = ActivityCollectionCoroutine(scope, activity, continuation)
            cont.value = value
            return cont
        }

        override fun invokeSuspend(result: Any): Any? {
            var backend = scope.backend
            var collector = value as Transformer
            // The buffer drops its oldest entries when full, so the listener never waits on a slow
            // collector.
            var tees = RuntimeUtils.createChannel(10, 4, BufferOverflow.DROP_OLDEST)
            var listener = ChannelCallback(tees, 4)
            collectable = listener
            backend.register(activity, CallbackRunner(1), listener)
            try {
                var reader = ChannelReader(tees)
                receiver = reader

                var hasNext = reader.hasNext(this)
                while (hasNext as Boolean) {
                    var result = reader.next() as ActivityUpdate
                    collector.transform(result, this)
                    hasNext = reader.hasNext(this)
                }
                return Unit
            } finally {
                // Always detach the listener, also when collection fails or is cancelled
                backend.unregister(listener)
            }
        }
}
