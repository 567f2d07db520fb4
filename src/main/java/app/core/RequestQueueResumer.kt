/*
 * Waits twice the queue's retry interval, so 500 ms becomes 1000 ms, then turns sending back on.
 */
package app.core

import kotlinx.coroutines.delay

class RequestQueueResumer(private val queue: PageCacheHolder) {

    suspend fun run() {
        val ms = queue.retryIntervalMillis * 2
        delay(ms)
        queue.sender.sendingDisabled = false
        queue.logger?.debug("Enable sending requests again.")
    }
}
