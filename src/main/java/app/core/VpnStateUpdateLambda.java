/*
 * Wraps the delivery of one client state to VpnConnectionManager as a coroutine body. invoke gets
 * a fresh copy from create, which is bound to the given continuation, and runs it at once.
 * invokeSuspend then calls onVpnStateChanged.
 */
package app.core;

import com.caltarex.vpnclient.VpnClientState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands a VPN client state to the connection manager, off the engine's thread.
 */
public final class VpnStateUpdateLambda extends SuspendLambda implements Function2 {
    public final VpnClientState state;
    public final VpnConnectionManager consumer;

    public VpnStateUpdateLambda(VpnClientState state, VpnConnectionManager consumer, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VpnStateUpdateLambda job = (VpnStateUpdateLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so invoke can return Unit directly instead of a suspended
        // marker.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VpnStateUpdateLambda(this.state, this.consumer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result, so the manager is never told about a state when the
        // coroutine failed.
        ResultKt.throwOnFailure(result);
        this.consumer.onVpnStateChanged(this.state);
        return Unit.INSTANCE;
    }
}
