package app.core;

import kotlin.coroutines.Continuation;

public final class DropOldestFlow implements ExtendedMarker, ResultProcessor, ViewFactory {
    public final VpnProtocolConfig upstream;

    public DropOldestFlow(VpnProtocolConfig vpnProtocolConfig) {
        this.upstream = vpnProtocolConfig;
    }

    @Override // app.core.ViewFactory
    public final ResultProcessor create(FlowContext flowContext, int i, OverflowPolicy overflowPolicy) {
        if ((i >= 0 && i < 2) || i == -2) {
            if (overflowPolicy == OverflowPolicy.DROP_OLDEST) {
                return this;
            }
        }
        return RuntimeHelpers.fuseFlow(this, flowContext, i, overflowPolicy);
    }

    @Override // app.core.ResultProcessor
    public final Object process(VpnSession vpnSession, Continuation continuation2) {
        ((StateFlowHolder) this.upstream).emit(vpnSession, continuation2);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
