// Stand-in for androidx.work.Worker (work-runtime 2.9): a worker whose blocking doWork runs on
// WorkManager's background executor.
package androidx.work;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

/**
 * Runs doWork on the background executor; startWork returns a CompletableFuture, not the library's
 * ListenableFuture.
 */
public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    @Override
    public final CompletableFuture<Result> startWork() {
        CompletableFuture<Result> future = new CompletableFuture<>();
        getWorkerParameters().backgroundExecutor.execute(() -> {
            try {
                future.complete(doWork());
            } catch (Throwable error) {
                future.completeExceptionally(error);
            }
        });
        return future;
    }
}
