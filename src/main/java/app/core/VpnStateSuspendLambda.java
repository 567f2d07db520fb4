/*
 * A suspend lambda that reports a new VPN client state. Each invoke builds a fresh copy bound to
 * the same provider and state, then runs it right away. Running it launches a VpnStateUpdateLambda
 * for the provider's VpnConnectionManager on DispatcherDefaults.d, and then returns at once.
 */
package app.core;

import com.caltarex.strongswan.client.StrongSwanVpnProvider;
import com.caltarex.vpnclient.VpnClientState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VpnStateSuspendLambda extends SuspendLambda implements Function2 {
    public final StrongSwanVpnProvider provider;
    public final VpnClientState state;

    public VpnStateSuspendLambda(StrongSwanVpnProvider strongSwanVpnProvider, VpnClientState vpnClientState, Continuation continuation) {
        super(2, continuation);
        this.provider = strongSwanVpnProvider;
        this.state = vpnClientState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a new lambda with the same provider and state, so the original's fields are
        // never reused across invocations.
        VpnStateSuspendLambda vpnStateSuspendLambda = (VpnStateSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, and Unit is returned whatever it is.
        vpnStateSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKtShortcuts.p0(obj);
        // The provider's vpnConsumer must be a VpnConnectionManager, or this cast throws before
        // anything is launched.
        VpnConnectionManager consumer = (VpnConnectionManager) this.provider.vpnConsumer;
        VpnClientState state = this.state;
        IntrinsicsShortcuts.m(state, "state");
        // The update runs in a separately launched coroutine, so this lambda completes without
        // waiting for the new state to be applied.
        CoroutineBuilders.M(consumer, DispatcherDefaults.d, null, new VpnStateUpdateLambda(state, consumer, null), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnStateSuspendLambda(this.provider, this.state, continuation);
    }
}
