/*
 * Continuation for a suspended VpnBannerMapper.invoke. invoke saves the delivered result, sets the
 * sign bit of label and calls the mapper's invoke again with a null first argument and this
 * object.
 */
package app.core;

public final class ResultContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final VpnBannerMapper this$0;

    public ResultContinuation(VpnBannerMapper vpnBannerMapper, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = vpnBannerMapper;
    }

    @Override // app.core.SuspendContinuation
    public final Object invoke(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
