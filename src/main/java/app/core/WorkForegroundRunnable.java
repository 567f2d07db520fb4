/*
 * Handles a foreground step for a work spec. If the spec's q flag is clear, or the device runs API
 * 31 or later, run completes future with null at once. Otherwise it creates a second future, posts
 * a task holding this runnable and that future to the main-thread executor, and registers a
 * listener on that future that also runs on the main-thread executor.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkForegroundRunnable implements Runnable {
    static final String TAG = WorkManagerLogger.f("WorkForegroundRunnable");
    public final Context context;
    public final SettableListenableFuture future = new SettableListenableFuture();
    public final FL foregroundUpdater;
    public final ys0 notificationUpdater;
    public final TaskExecutor taskExecutor;
    public final ConstrainedWorkSpec workSpec;

    public WorkForegroundRunnable(Context context, ConstrainedWorkSpec workSpec, FL worker, ys0 notificationUpdater, TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.foregroundUpdater = worker;
        this.notificationUpdater = notificationUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // On this early path no main-thread work is scheduled.
        if (!this.workSpec.q || Build.VERSION.SDK_INT >= 31) {
            this.future.j(null);
            return;
        }
        H foregroundFuture = new SettableListenableFuture();
        final TaskExecutor taskExecutor = this.taskExecutor;
        taskExecutor.getMainThreadExecutor().execute(new a5(28, this, foregroundFuture));
        final zn listener = new zn(1, this, foregroundFuture);
        foregroundFuture.a(listener, taskExecutor.getMainThreadExecutor());
    }
}
