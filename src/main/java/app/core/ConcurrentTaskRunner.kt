/*
 * Runs the task at index with an emitter for that index, and closes the shared channel holder once
 * the shared counter of remaining tasks reaches zero.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

class ConcurrentTaskRunner(private val tasks: Array<ResultProcessor>, private val index: Int, private val remaining: AtomicInteger,
                           private val resultHandler: ChannelHolder) {
    suspend operator fun invoke() {
        try {
            tasks[index].process(FlowEmitter(resultHandler, index))
        } finally {
            // The decrement is in finally, so a task that throws still counts as finished and the
            // channel holder can still be closed.
            if (remaining.decrementAndGet() == 0)
                resultHandler.closeOrCancel(null, false)
        }
    }
}
