/*
 * Builds the analytics event that reports how one VPN connection attempt went. The constructor
 * stores the outcome, the total time, five phase times, how long it took to reach the connected
 * state, and what was connected to. getParams turns each field into a map entry under a key with
 * the same name. Kotlin's mapOf keeps those entries in the listed order.
 */
package app.core;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The analytics event with the phase timings of one VPN connection attempt, sent after its
 * connection event.
 */
public final class VpnConnectionStatsEvent implements AnalyticsEvent {
    public final boolean successful;
    public final long durationMs;
    public final long firstPhaseMs;
    public final long secondPhaseMs;
    public final long thirdPhaseMs;
    public final long fourthPhaseMs;
    public final long fifthPhaseMs;
    public final ConnectionKind connectionType;
    public final Described selectedLocationId;
    public final long connectionTimeChangeToConnected;
    public final Keyed vpnProtocol;
    public final String vpnServerId;
    public final String connectionId;

    /**
     * Stores each argument as given and checks nothing. A null connectionType is accepted here,
     * but getParams calls getValue on it and would then throw a NullPointerException.
     */
    public VpnConnectionStatsEvent(boolean successful, long durationMs, long firstPhaseMs, long secondPhaseMs, long thirdPhaseMs, long fourthPhaseMs, long fifthPhaseMs, ConnectionKind connectionType, Described selectedLocationId, long connectionTimeChangeToConnected, Keyed vpnProtocol, String vpnServerId, String connectionId) {
        this.successful = successful;
        this.durationMs = durationMs;
        this.firstPhaseMs = firstPhaseMs;
        this.secondPhaseMs = secondPhaseMs;
        this.thirdPhaseMs = thirdPhaseMs;
        this.fourthPhaseMs = fourthPhaseMs;
        this.fifthPhaseMs = fifthPhaseMs;
        this.connectionType = connectionType;
        this.selectedLocationId = selectedLocationId;
        this.connectionTimeChangeToConnected = connectionTimeChangeToConnected;
        this.vpnProtocol = vpnProtocol;
        this.vpnServerId = vpnServerId;
        this.connectionId = connectionId;
    }

    @Override
    public String getName() {
        // A fixed name, so every attempt is reported under the same event whether or not it
        // succeeded.
        return "VpnConnectionStats";
    }

    @Override
    public Map getParams() {
        // The primitive fields are boxed. selectedLocationId and vpnProtocol become their
        // getValue() result, or null when the field is null, so the keys "selectedLocationId" and
        // "vpnProtocol" are always present. For example, with no location chosen the map still
        // holds "selectedLocationId" mapped to null.
        return MapsKt.mapOf(
                TuplesKt.to("successful", Boolean.valueOf(successful)),
                TuplesKt.to("durationMs", Long.valueOf(durationMs)),
                TuplesKt.to("firstPhaseMs", Long.valueOf(firstPhaseMs)),
                TuplesKt.to("secondPhaseMs", Long.valueOf(secondPhaseMs)),
                TuplesKt.to("thirdPhaseMs", Long.valueOf(thirdPhaseMs)),
                TuplesKt.to("fourthPhaseMs", Long.valueOf(fourthPhaseMs)),
                TuplesKt.to("fifthPhaseMs", Long.valueOf(fifthPhaseMs)),
                TuplesKt.to("connectionType", connectionType.getValue()),
                TuplesKt.to("selectedLocationId", selectedLocationId != null ? selectedLocationId.getValue() : null),
                TuplesKt.to("connectionTimeChangeToConnected", Long.valueOf(connectionTimeChangeToConnected)),
                TuplesKt.to("vpnProtocol", vpnProtocol != null ? vpnProtocol.getValue() : null),
                TuplesKt.to("vpnServerId", vpnServerId),
                TuplesKt.to("connectionId", connectionId));
    }
}
