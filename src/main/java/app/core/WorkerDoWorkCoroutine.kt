/*
 * Completes the pending future with the worker's foreground info.
 */
package app.core

import androidx.work.CoroutineWorker

suspend fun WorkerDoWorkCoroutine(pendingResult: DeferredFuture, worker: CoroutineWorker) {
    pendingResult.future.set(worker.getForegroundInfo())
}
