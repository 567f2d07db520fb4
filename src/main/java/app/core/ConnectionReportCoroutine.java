/*
 * Coroutine body that records one finished VPN connection. It first raises the stored count of
 * successful connections. Only when the session has a start time, session info and connection id
 * does it go on: it computes the duration, picks a stats object by protocol and sends one report
 * through the session's reporter. After the report it clears the accumulated time, marks the
 * session inactive and stores the end time as the last report moment. create copies the session
 * state and end time into a new instance, and invoke runs that instance at once and returns Unit.
 */
package app.core;

import com.caltarex.core.network.InternetConnectionType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionReportCoroutine extends SuspendLambda implements Function2 {
    public final SessionState sessionState;
    public final long endTime;

    public ConnectionReportCoroutine(SessionState sessionState, long j, Continuation continuation2) {
        super(2, continuation2);
        this.sessionState = sessionState;
        this.endTime = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for each call, so the same session state and end time are
        // reused; whatever invokeSuspend returns is dropped and Unit is returned instead.
        ConnectionReportCoroutine connectionReportCoroutine = (ConnectionReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        connectionReportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConnectionReportCoroutine(this.sessionState, this.endTime, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SessionState sessionState = this.sessionState;
        VpnPreferences vpnPreferences = sessionState.vpnPreferences;
        vpnPreferences.getClass();
        KProperty[] kPropertyArr = VpnPreferences.PROPERTIES;
        KProperty kProperty = kPropertyArr[5];
        PreferenceDelegate preferenceDelegate = VpnPreferences.successfulVpnConnectionsCountPref;
        // The counter goes up before any null check, so it counts every run, even one that sends
        // no report; for example a stored 4 becomes 5.
        long connectionsCount = ((Number) preferenceDelegate.getValue(vpnPreferences, kProperty)).longValue() + 1;
        preferenceDelegate.setValue(vpnPreferences, kPropertyArr[5], Long.valueOf(connectionsCount));
        Long startTime = sessionState.startTime;
        Unit unit = Unit.INSTANCE;
        // Each early return leaves accumulatedMs, isActive and lastReportedAt as they were.
        if (startTime == null) {
            return unit;
        }
        long startTimeMs = startTime.longValue();
        SessionInfo sessionInfo = sessionState.sessionInfo;
        if (sessionInfo == null) {
            return unit;
        }
        String connectionId = sessionState.connectionId;
        if (connectionId == null) {
            return unit;
        }
        long endTime = this.endTime;
        // Duration is the end time minus the start time, both in the same units; for example a
        // start of 1000 and an end of 4500 give 3500.
        long duration = endTime - startTimeMs;
        VpnConfiguration vpnConfiguration = sessionInfo.configuration;
        InternetConnectionType internetConnectionType = ((NetworkConnectivityMonitor) sessionState.connectivityMonitor).getConnectionType().getValue();
        TypedClock typedClock = new TypedClock(13);
        boolean wasReconnect = sessionState.wasReconnect;
        long accumulatedMs = sessionState.accumulatedMs;
        Keyed connectionStats;
        // Only SHADOWSOCKS and IPSEC sessions get a stats object. Any other protocol throws
        // CancellationException2 before the tracker is finished or a report is sent, but after the
        // counter has already been raised.
        switch (sessionInfo.protocol) {
            case SHADOWSOCKS:
                connectionStats = new ActionSource(15);
                break;
            case IPSEC:
                connectionStats = new TypedClock(14);
                break;
            default:
                throw new CancellationException2();
        }
        // The stats tracker is finished before the report goes out.
        sessionState.statsTracker.finish();
        ConnectionTimings connectionTimings = sessionState.timings;
        sessionState.reporter.reportConnection(vpnConfiguration.serverId, vpnConfiguration.address, "", internetConnectionType, typedClock, connectionId, wasReconnect, sessionInfo.mode, accumulatedMs, connectionStats, duration, true, 0L, false, connectionTimings);
        // These resets run only after a report is sent, so the next report starts from zero
        // accumulated time.
        sessionState.accumulatedMs = 0;
        sessionState.isActive = false;
        sessionState.lastReportedAt = new Long(endTime);
        return unit;
    }
}
