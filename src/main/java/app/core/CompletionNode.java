package app.core;

/**
 * A node that a job runs when it completes: onCancel gets the cause, and isCancellable tells
 * whether it runs already when the job starts cancelling. It is a CompletionCallback, so
 * AbstractCoroutineState.invokeOnCompletion takes it as it is.
 */
public abstract class CompletionNode implements CompletionCallback {
    // The job this node is attached to, set by the job when it registers the node.
    public AbstractCoroutineState job;

    public final AbstractCoroutineState getJob() {
        return job;
    }

    public abstract boolean isCancellable();

    public abstract void onCancel(Throwable cause);

    /**
     * Final, so a subclass sets the timing only through isCancellable.
     */
    @Override
    public final boolean getCause() {
        return isCancellable();
    }

    /**
     * The cause goes to onCancel unchanged; a subclass does its work there, not in invoke.
     */
    @Override
    public final void invoke(Throwable cause) {
        onCancel(cause);
    }
}
