/*
 * Base for a coroutine that is at once its own job, its own continuation and its own scope. The
 * constructor links it to a parent job taken from the given context and builds its own context
 * with itself added. `startCoroutineMode` launches a two-argument block in one of four ways chosen
 * by the start mode's ordinal. Every result, normal or failed, comes back through `resumeWith`
 * into the job's state machine. When the job completes, `onCompletionInternal` routes the final
 * state to the `onResult` or `handleException` hooks that subclasses override.
 */
package app.core;

public abstract class AbstractCoroutine extends JobSupportBase implements Continuation, CoroutineScope {
    public final JobContext context;

    public AbstractCoroutine(JobContext jobContext, boolean z) {
        super(z);
        // The context's entry under `JOB_KEY` becomes the parent. This runs before the `context`
        // field is assigned.
        initParentJob((ConnectivityListener) jobContext.transform(ModuleHandler.JOB_KEY));
        // Adding this object to the given context lets code running in it find this coroutine as
        // its job.
        this.context = jobContext.andThen(this);
    }

    @Override
    public final String cancellationExceptionMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleOnCompletionException(CancellationException2 cancellationException2) {
        CoroutineBuilders.handleCoroutineException(cancellationException2, this.context);
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (!(obj instanceof CompletedExceptionally)) {
            onResult(obj);
            return;
        }
        CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
        // The handled flag is read through its atomic updater, and any non-zero value means the
        // failure was already handled.
        handleException(completedExceptionally.cause, ((long) CompletedExceptionally.handledUpdater.get(completedExceptionally)) != 0);
    }

    public void handleException(Throwable th, boolean z) {
    }

    public void onResult(Object obj) {
    }

    @Override
    public final JobContext getContext() {
        return this.context;
    }

    public final void startCoroutineMode(CoroutineStart coroutineStart, AbstractCoroutine abstractCoroutine, Function2 function2) {
        int ordinal = coroutineStart.ordinal();
        Unit unit = Unit.INSTANCE;
        // Ordinal 1 falls through to a bare return and starts nothing. Any ordinal above 3 throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new CancellationException2();
                    }
                    // Runs the block right here under this coroutine's context.
                    Object result;
                    try {
                        JobContext jobContext = this.context;
                        // The thread context is switched only for the block's run, and the finally
                        // restores it even when the block throws.
                        Object previousState = ThreadContextSupport.updateThreadContext(jobContext, null);
                        try {
                            FunctionArityChecks.checkArity(2, function2);
                            result = function2.invoke(abstractCoroutine, this);
                        } finally {
                            ThreadContextSupport.restoreThreadContext(jobContext, previousState);
                        }
                    } catch (Throwable th) {
                        resumeWith(ResultSupport.createFailure(th));
                        return;
                    }
                    // `COROUTINE_SUSPENDED` means the block will finish later through this
                    // continuation. Any other value completes the coroutine now.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        resumeWith(result);
                    }
                    return;
                }
                // Ordinal 2 resumes the intercepted block directly, without the cancellable path
                // used for ordinal 0.
                ResultSupport.intercepted(((SuspendLambdaInvoker) function2).create(abstractCoroutine, this)).resumeWith(unit);
                return;
            }
            return;
        }
        try {
            // If this fails, the failure is recorded in the job and then rethrown to the caller.
            ThreadContextSupport.resumeCancellableWith(unit, ResultSupport.intercepted(((SuspendLambdaInvoker) function2).create(abstractCoroutine, this)));
        } catch (Throwable th) {
            resumeWith(ResultSupport.createFailure(th));
            throw th;
        }
    }

    @Override
    public final JobContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exception = ResultExceptions.exceptionOrNull(obj);
        // A failed result is wrapped as not yet handled. `COMPLETING_ALREADY` means an earlier
        // completion won, so a second resume is ignored.
        Object state = makeCompletingOnce(exception != null ? new CompletedExceptionally(exception, false) : obj);
        if (state == JobStates.COMPLETING_ALREADY) {
            return;
        }
        afterResume(state);
    }
}
