/*
 * Coroutine continuation that stores the value it resumes with, sets the sign bit of label, and
 * re-enters SuspendStepDispatcher.transform with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendStepDispatcher owner;

    public ContinuationWrapper(SuspendStepDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
