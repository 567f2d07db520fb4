/*
 * Resume state for one suspending call: invokeSuspend stores the value, sets the label's sign bit
 * and re-enters the owner with this continuation.
 */
package app.core;

public final class SuspendingContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendTarget owner;

    public SuspendingContinuation(SuspendTarget suspendTarget, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
