// Stand-in for Google Play services' com.google.android.gms.tasks.TaskCompletionSource: the
// producer side of a Task; the first result or exception set completes it.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    /** False when the task was already complete; the earlier outcome stays. */
    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return task.complete(null, e);
    }
}
