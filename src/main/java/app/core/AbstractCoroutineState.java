package app.core;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A job that registers a CompletionCallback as it is, without wrapping it in a function first;
 * AnimationUtils.cancelOnCompletion wraps the callback only for other jobs.
 */
public interface AbstractCoroutineState extends Job {
    DisposableHandle invokeOnCompletion(boolean invokeImmediately, CompletionCallback handler);
}
