/*
 * Per-work-item timeout timers. startTimer replaces any existing timer for the id, records a
 * runnable and a listener, and posts the runnable 600000 ms (ten minutes) later on the executor's
 * handler. stopTimer removes both records under the same lock.
 */
package app.core;

import android.os.Handler;

import java.util.HashMap;

public final class WorkTimers {
    private static final String TAG = LogTags.tagWithPrefix("WorkTimer");
    public final HashMap timers = new HashMap();
    public final HashMap timerListeners = new HashMap();
    public final Object lock = new Object();
    public final HandlerExecutor taskExecutor;

    public WorkTimers(HandlerExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public final void startTimer(WorkGenerationalId id, TimeLimitListener timeLimitListener) {
        synchronized (this.lock) {
            LogTags.get().debug(TAG, "Starting timer for " + id);
            stopTimer(id);
            WorkTimerRunnable workTimeoutRunnable = new WorkTimerRunnable(this, id);
            this.timers.put(id, workTimeoutRunnable);
            this.timerListeners.put(id, timeLimitListener);
            this.taskExecutor.handler.postDelayed(workTimeoutRunnable, 600000L);
        }
    }

    public final void stopTimer(WorkGenerationalId id) {
        synchronized (this.lock) {
            // Stopping an unknown id does nothing; the listener is removed only when a timer was
            // recorded.
            WorkTimerRunnable workTimeoutRunnable = (WorkTimerRunnable) this.timers.remove(id);
            if (workTimeoutRunnable != null) {
                LogTags.get().debug(TAG, "Stopping timer for " + id);
                this.timerListeners.remove(id);
            }
        }
    }
}
