package app.core;

public final class SuspendingContinuation2 extends BaseContinuation {
    public final VpnConfigRepository owner;
    public Object value;
    public int labelBits;

    public SuspendingContinuation2(VpnConfigRepository vpnConfigRepository, BaseContinuation completion) {
        super(completion);
        this.owner = vpnConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchConfigurationFromApi(this);
    }
}
