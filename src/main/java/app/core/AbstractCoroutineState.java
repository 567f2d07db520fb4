package app.core;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A job that registers a CompletionCallback as it is, without wrapping it in a function first;
 * AnimationUtils.cancelOnCompletion wraps the callback only for other jobs.
 */
public interface AbstractCoroutineState extends Job {
    /**
     * Takes the CompletionCallback itself, so no wrapping function is made for each registration.
     */
    DisposableHandle invokeOnCompletion(boolean invokeImmediately, CompletionCallback handler);

    /** A child failed with cause; true when this job takes the failure as its own. */
    boolean cancelFromChild(Throwable cause);

    /** The parent job is done, so this child job cancels too. */
    void onChildDone(AbstractCoroutineState parent);
}
