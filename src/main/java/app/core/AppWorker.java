/*
 * Base for background work units that hold the application context and work parameters, both
 * checked non-null at construction. Subclasses supply startWork; setStopReason records why work
 * stopped and then calls the onStopped hook, which does nothing by default.
 */
package app.core;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class AppWorker {
    public final Context appContext;
    /**
     * Holds -256 until setStopReason stores a reason; volatile, so a reason written on one thread
     * is seen by readers on others.
     */
    public volatile int stopReason = -256;
    public boolean stopped;
    public final WorkerParameters parameters;

    public AppWorker(Context context, WorkerParameters workerParameters) {
        if (context != null) {
            if (workerParameters != null) {
                this.appContext = context;
                this.parameters = workerParameters;
                return;
            }
            throw new IllegalArgumentException("WorkerParameters is null");
        }
        throw new IllegalArgumentException("Application Context is null");
    }

    public AsyncResult getForegroundInfo() {
        ResultFuture resultFuture = new ResultFuture();
        resultFuture.completeExceptionally(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return resultFuture;
    }

    public void onStopped() {
    }

    public abstract ResultFuture startWork();

    public final void setStopReason(int n) {
        this.stopReason = n;
        this.onStopped();
    }
}
