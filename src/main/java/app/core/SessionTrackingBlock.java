package app.core;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that opens a new connection attempt in the session state when the user (or the
 * app) asks to connect from source: a fresh connection id, its start time and timings.
 */
public final class SessionTrackingBlock extends SuspendLambda implements Function2 {
    private static final String RECONNECTION_SOURCE = "reconnectionWorker";

    public final SessionState sessionState;
    public final String source;

    public SessionTrackingBlock(SessionState sessionState, String source, Continuation continuation) {
        super(2, continuation);
        this.sessionState = sessionState;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create binds a fresh block to this continuation, and invokeSuspend then runs it with
        // Unit as the prior result.
        return ((SessionTrackingBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionTrackingBlock(sessionState, source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before any state changes.
        ResultKt.throwOnFailure(result);
        // A single reading of now feeds both startTime and the timings, so the two agree.
        long now = System.currentTimeMillis();
        SessionState state = sessionState;
        state.connectionId = UUID.randomUUID().toString();
        state.rawSource = source;
        // Only the exact source "reconnectionWorker" counts as a reconnect. A null source does
        // not.
        state.wasReconnect = RECONNECTION_SOURCE.equals(source);
        state.startTime = Long.valueOf(now);
        state.timings.start(now);
        // connectionId is set above this, so the reporter keys the source under the new attempt's
        // id.
        state.reporter.rememberSource(state.connectionId, source);
        return Unit.INSTANCE;
    }
}
