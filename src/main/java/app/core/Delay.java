/*
 * Schedules work after a delay, either as a disposable timed runnable or as a continuation to
 * resume.
 */
package app.core;

import kotlinx.coroutines.DisposableHandle;

public interface Delay {
    DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, Composable coroutineContext);

    void scheduleResumeAfterDelay(long timeMillis, ResumeTarget cancellableContinuation);
}
