/*
 * A Runnable that runs the subclass's execute and passes any Exception it throws into an optional
 * TaskCompletionSource, so that source's Task fails with it.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ErrorReportingTaskRunnable implements Runnable {
    public final TaskCompletionSource completion;

    /**
     * When there is no source, an Exception from execute is caught and goes nowhere.
     */
    public ErrorReportingTaskRunnable() {
        completion = null;
    }

    public ErrorReportingTaskRunnable(TaskCompletionSource completion) {
        this.completion = completion;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource completion = this.completion;
            if (completion != null) {
                // If the task has already completed, trySetException leaves it as it is and does
                // not throw.
                completion.trySetException(e);
            }
        }
    }
}
