// Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx 2.9): a worker whose suspend doWork
// runs in a coroutine on Dispatchers.Default; cancelling the work cancels that coroutine.
package androidx.work

import android.content.Context
import androidx.work.ListenableWorker.Result
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    private val job = Job()

    abstract suspend fun doWork(): Result

    /** Workers that run in the foreground override this with their notification. */
    open suspend fun getForegroundInfo(): ForegroundInfo = throw IllegalStateException("Not implemented")

    final override fun startWork(): CompletableFuture<Result> {
        val future = CompletableFuture<Result>()
        CoroutineScope(Dispatchers.Default + job).launch {
            try {
                future.complete(doWork())
            } catch (error: Throwable) {
                future.completeExceptionally(error)
            }
        }
        return future
    }

    final override fun onStopped() {
        job.cancel()
    }
}
