/*
 * Posts the stored task request to the given live event when run.
 */
package app.core

class ContinuationTask(private val liveEvent: LiveEvent<Any?>, private val request: TaskRequest) {
    suspend fun run() { liveEvent.post(request) }
}
