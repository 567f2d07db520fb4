/*
 * Saves the suspended state of VpnConfigRepository.fetchClientConfiguration and resumes it by
 * calling that method again with itself as the continuation.
 */
package app.core;

public final class RequestContinuation extends BaseContinuation {
    public final VpnConfigRepository this$0;
    public VpnConfigRepository L$1;
    public Object L$0;
    /**
     * Its sign bit marks a resumed call and is set in invokeSuspend.
     */
    public int resultLabel;

    public RequestContinuation(VpnConfigRepository vpnConfigRepository, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = vpnConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Mark the call as resumed before re-entering it.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.fetchClientConfiguration(this);
    }
}
