package app.core;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspending call on the owner: either a SuspendCallOwner, or (as the resume frame
 * for a suspending call in ConstructRenderNodeApi29Or30) a ConstructRenderNodeApi29Or30. Exactly
 * one of owner and this$0 is set, by the matching constructor.
 */
public final class OwnerContinuation extends BaseContinuation {
    public ConstructRenderNodeApi29Or30 L$0;
    public RenderOwner L$1;
    public Object result;
    public int label;
    public final SuspendCallOwner owner;
    public final ConstructRenderNodeApi29Or30 this$0;

    public OwnerContinuation(SuspendCallOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
        this.this$0 = null;
    }

    public OwnerContinuation(ConstructRenderNodeApi29Or30 constructRenderNodeApi29Or30, SuspendContinuation continuation) {
        super(continuation);
        this.owner = null;
        this.this$0 = constructRenderNodeApi29Or30;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.owner == null) {
            return invoke(obj);
        }
        this.result = obj;
        // Setting the sign bit marks the call as resumed so the owner's state machine continues
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }

    public final Object invoke(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumed call, so resume continues from the stored label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ConstructRenderNodeApi29Or30.resume(this.this$0, this);
    }
}
