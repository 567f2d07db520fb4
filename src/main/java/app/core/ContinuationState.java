/*
 * Continuation frame for a suspending operation: resuming stores the result and re-enters the
 * operation with this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationState
extends BaseContinuation {
    public final SuspendingOperation function;
    public Object result;
    public int label;

    public ContinuationState(SuspendingOperation operation, Continuation completion) {
        super(completion);
        this.function = operation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label while keeping its lower bits, before the operation receives
        // this frame again.
        this.label |= Integer.MIN_VALUE;
        return this.function.execute(null, this);
    }
}
