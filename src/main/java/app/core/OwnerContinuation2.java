/*
 * Resume frame for a suspending call on a SuspendCallOwner. Each resume stores the incoming
 * result, sets the sign bit of label, and calls owner.k again with this frame as its continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendCallOwner owner;

    public OwnerContinuation2(SuspendCallOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
