/*
 * Adapts an upstream holder into a processor that emits each session through it. Asking for a
 * small-buffer, oldest-drop variant returns this same object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class DropOldestFlow implements ExtendedMarker, ResultProcessor, ViewFactory {
    public final VpnProtocolConfig upstream;

    public DropOldestFlow(VpnProtocolConfig vpnProtocolConfig) {
        this.upstream = vpnProtocolConfig;
    }

    @Override // app.core.ViewFactory
    public final ResultProcessor create(CoroutineContext flowContext, int i, BufferOverflow overflowPolicy) {
        // Capacity 0, 1 or -2 together with DROP_OLDEST returns this; for example, capacity 5 goes
        // to fuseFlow.
        if ((i >= 0 && i < 2) || i == -2) {
            if (overflowPolicy == BufferOverflow.DROP_OLDEST) {
                return this;
            }
        }
        return RuntimeHelpers.fuseFlow(this, flowContext, i, overflowPolicy);
    }

    @Override // app.core.ResultProcessor
    public final Object process(VpnSession vpnSession, Continuation continuation2) {
        // Throws ClassCastException unless upstream is a StateFlowHolder.
        return ((StateFlowHolder) this.upstream).emit(vpnSession, continuation2);
    }
}
