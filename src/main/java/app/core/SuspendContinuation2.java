/*
 * Continuation that resumes a suspended BugsnagHolder.deliver call by storing the result and
 * calling deliver again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public Object state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which tells the re-entered deliver call that it is resuming
        // this continuation rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return BugsnagHolder.deliver(null, null, null, this);
    }

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }
}
