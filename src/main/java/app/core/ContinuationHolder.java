/*
 * Continuation that resumes a suspended call to SuspendCallTarget by storing the result and
 * calling the target again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationHolder extends BaseContinuation {
    public Object result;
    public final SuspendCallTarget target;
    public int label;

    public ContinuationHolder(SuspendCallTarget target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which tells the re-entered call that it is resuming this
        // continuation rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.target.call(null, this);
    }
}
