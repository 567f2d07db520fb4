/*
 * Frame of one suspending call in a ContinuationOwner: on resumption it keeps the result, sets the
 * sign bit of flags and re-enters the owner's invokeSuspend with itself, so state, owner and
 * result survive between suspensions.
 */
package app.core;

public final class SuspendBodyContinuation extends BaseContinuation {
    public final ContinuationOwner continuation;
    public int flags;
    public ContinuationOwner owner;
    public Object result;
    public int state;

    public SuspendBodyContinuation(ContinuationOwner intrinsic, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.continuation = intrinsic;
    }

    @Override // app.core.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.continuation.invokeSuspend(this);
    }
}
