package app.core;

/**
 * Resume frame for a suspending call in ConstructRenderNodeApi29Or30.
 */
public final class OwnerContinuation extends SuspendContinuation {
    public ConstructRenderNodeApi29Or30 L$0;
    public RenderOwner L$1;
    public Object result;
    public int label;
    public final ConstructRenderNodeApi29Or30 this$0;

    public OwnerContinuation(ConstructRenderNodeApi29Or30 constructRenderNodeApi29Or30, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = constructRenderNodeApi29Or30;
    }

    @Override // app.core.SuspendContinuation
    public final Object invoke(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumed call, so resume continues from the stored label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ConstructRenderNodeApi29Or30.resume(this.this$0, this);
    }
}
