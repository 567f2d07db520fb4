/*
 * Suspend state for VpnConfigRepository.fetchConfigurationFromApi: on resume it stores the result
 * and calls that method again with itself.
 */
package app.core;

public final class VpnConfigFetchContinuation extends BaseContinuation {
    public final VpnConfigRepository owner;
    public Object value;
    public int labelBits;

    public VpnConfigFetchContinuation(VpnConfigRepository vpnConfigRepository, BaseContinuation completion) {
        super(completion);
        this.owner = vpnConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume, so the method reuses this continuation instead of creating
        // a new one.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchConfigurationFromApi(this);
    }
}
