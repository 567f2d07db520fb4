/*
 * Coroutine body that records one more active session in a shared SessionState. It clears the
 * pending session and stamps a start time if no session was active. It then bumps the active count
 * and stores the payload. It never suspends, so one invokeSuspend call does all the work.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SessionTrackerCoroutine extends SuspendLambda implements Function2 {

    public final SessionState sessionState;
    public final SessionInfo payload;

    public SessionTrackerCoroutine(SessionState sessionState, SessionInfo sessionInfo, Continuation continuation) {
        super(2, continuation);
        this.sessionState = sessionState;
        this.payload = sessionInfo;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;
        // Each invocation runs a fresh copy built by create, so this lambda can be launched more
        // than once.
        return ((SessionTrackerCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionTrackerCoroutine(this.sessionState, this.payload, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Utils.throwOnFailure(obj);
        sessionState.pendingSession = null;
        SessionState sessionState = this.sessionState;
        // Example: activeCount 0 sets startedAt to now and ends at 1; a later call at 1 keeps
        // startedAt, reaches 2 and replaces the payload.
        if (sessionState.activeCount == 0) {
            sessionState.pausedAt = null;
            long currentTimeMillis = System.currentTimeMillis();
            sessionState.startedAt = new Long(currentTimeMillis);
        }
        SessionState sessionState2 = this.sessionState;
        sessionState2.activeCount++;
        sessionState2.payload = payload;
        return Unit.INSTANCE;
    }
}
