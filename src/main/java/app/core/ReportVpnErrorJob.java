/*
 * Coroutine body that passes a VPN client error and its message to the provider's vpnConsumer
 * through reportError. invoke creates a fresh copy bound to the given continuation and runs it at
 * once with Unit. create copies all three captured fields, so every launch reports the same error.
 */
package app.core;

import com.caltarex.strongswan.client.StrongSwanVpnProvider;
import com.caltarex.vpnclient.VpnClientError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportVpnErrorJob extends SuspendLambda implements Function2 {
    public final VpnClientError error;
    public final String errorMessage;
    public final StrongSwanVpnProvider provider;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReportVpnErrorJob job = (ReportVpnErrorJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and Unit is returned regardless.
        job.invokeSuspend(unit);
        return unit;
    }

    public ReportVpnErrorJob(StrongSwanVpnProvider strongSwanVpnProvider, VpnClientError vpnClientError, String errorMessage, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.provider = strongSwanVpnProvider;
        this.error = vpnClientError;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportVpnErrorJob(this.provider, this.error, this.errorMessage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result is a failure, this throws before anything is reported.
        ResultKt.throwOnFailure(result);
        ((VpnConnectionManager) this.provider.vpnConsumer).reportError(this.error, this.errorMessage);
        return Unit.INSTANCE;
    }
}
