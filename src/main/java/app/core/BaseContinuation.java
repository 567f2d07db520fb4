package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * State of one suspending call: every resumption re-enters invokeSuspend with the result, and a
 * finished step hands its result on to the completion that waits for it.
 */
public abstract class BaseContinuation extends ContinuationBridge {
    public final Continuation<Object> completion;
    private final CoroutineContext context;

    public BaseContinuation(Continuation<Object> completion) {
        // Without a completion there is no context either, and getContext then throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public BaseContinuation(Continuation<Object> completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    /**
     * Gets the raw result: the value, or a kotlin.Result failure to be rethrown with
     * throwOnFailure. Returns COROUTINE_SUSPENDED while the call waits.
     */
    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        if (context == null) {
            throw new IllegalStateException("Continuation has neither a completion nor a context");
        }
        return context;
    }

    /**
     * kotlinx moves only its own continuations to their dispatcher and calls this one on whatever
     * thread finished the awaited work, so the switch to the context's dispatcher (for example
     * the main thread) happens here.
     */
    @Override
    public final void resumeWithOutcome(Object value, Throwable exception) {
        // A failure is wrapped as a kotlin.Result failure, the form invokeSuspend unwraps with
        // throwOnFailure.
        final Object result = exception != null ? ResultKt.createFailure(exception) : value;
        CoroutineContext context = getContext();
        CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
            // Already on the right thread, the step runs at once with no dispatch.
            if (dispatcher.isDispatchNeeded(context)) {
                // result is final, so the posted task resumes with the value captured here.
                dispatcher.dispatch(context, () -> resumeHere(result));
                return;
            }
        }
        resumeHere(result);
    }

    /**
     * Runs this step and then each waiting step above it in a loop, not by recursion, so a deep
     * chain of calls does not grow the stack. A thrown exception becomes a failure result for the
     * step above.
     */
    private void resumeHere(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Continuation<Object> next = current.completion;
            if (next == null) {
                // Only the outermost step could lack one. Resuming it fails loudly rather than
                // dropping the result.
                throw new IllegalStateException("Resumed a continuation that has no completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // The step waits again. Whoever finishes that wait resumes it, so this loop ends
                // here.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                // Caught rather than rethrown, so the waiting step above receives the failure as
                // its result.
                outcome = ResultKt.createFailure(e);
            }
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                // A completion of another kind ends the loop. It is resumed directly with the
                // outcome, success or failure.
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
