/*
 * Continuation for IntrinsicsShortcuts.awaitResult: when resumed, it saves the result, sets the
 * sign bit of label and calls awaitResult again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendResult extends BaseContinuation {
    public int label;
    public Object result;

    public SuspendResult(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = Integer.MIN_VALUE | this.label;
        return IntrinsicsShortcuts.awaitResult(null, this);
    }
}
