// Stand-in for Google Play services' com.google.android.gms.tasks.Continuation: turns a finished
// task into the result of the next one (Task.continueWith).
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
