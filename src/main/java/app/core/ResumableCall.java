/*
 * Continuation that, when resumed, stores the resumed value and hands itself back to its
 * dispatcher's step method so the suspended work carries on.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends BaseContinuation {
    public final SuspendStepDispatcher dispatcher;
    public Object value;
    public int result;

    public ResumableCall(SuspendStepDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of result before re-entering step, which reads this object's state.
        this.result |= Integer.MIN_VALUE;
        return this.dispatcher.step(null, this);
    }
}
