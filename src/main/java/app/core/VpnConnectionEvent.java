/*
 * Carries one VPN connection report as fixed fields and turns it into the name "VpnConnection"
 * with one parameter per field. Nullable references become null values in the parameter map, and
 * enum-like fields are reported by their getValue() strings.
 */
package app.core;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The analytics event of one VPN connection attempt (or its end): where, how, from where and how
 * it went.
 */
public final class VpnConnectionEvent implements AnalyticsEvent {
    public final String vpnCountryCode;
    public final String vpnServerId;
    public final long disconnectTimeMs;
    public final boolean cancelled;
    public final boolean autoConnect;
    public final boolean connectSuccess;
    public final boolean retry;
    public final long connectionTimeMs;
    /**
     * Null is allowed here and is reported as a null parameter.
     */
    public final Described selectedLocationId;
    public final long connectionTimeChangeToConnected;
    public final String connectionId;
    public final String vpnLicenseType;
    /**
     * This field is read without a null check in getParams, so it must not be null.
     */
    public final ConnectionKind connectionType;
    public final Keyed vpnProtocol;
    /**
     * Reported under the key vpnConnectEntryPoint rather than the field's name, and it must not be
     * null, since getParams reads it unchecked.
     */
    public final ConnectionEventSource source;

    public VpnConnectionEvent(String vpnCountryCode, String vpnServerId, long disconnectTimeMs, boolean cancelled, boolean autoConnect, boolean connectSuccess, boolean retry, long connectionTimeMs, Described selectedLocationId, long connectionTimeChangeToConnected, String connectionId, String vpnLicenseType, ConnectionKind connectionType, Keyed vpnProtocol, ConnectionEventSource source) {
        this.vpnCountryCode = vpnCountryCode;
        this.vpnServerId = vpnServerId;
        this.disconnectTimeMs = disconnectTimeMs;
        this.cancelled = cancelled;
        this.autoConnect = autoConnect;
        this.connectSuccess = connectSuccess;
        this.retry = retry;
        this.connectionTimeMs = connectionTimeMs;
        this.selectedLocationId = selectedLocationId;
        this.connectionTimeChangeToConnected = connectionTimeChangeToConnected;
        this.connectionId = connectionId;
        this.vpnLicenseType = vpnLicenseType;
        this.connectionType = connectionType;
        this.vpnProtocol = vpnProtocol;
        this.source = source;
    }

    @Override
    public String getName() {
        return "VpnConnection";
    }

    @Override
    public Map getParams() {
        // A new map is built on each call, with the keys in the order listed; null values are kept
        // as entries rather than left out.
        return MapsKt.mapOf(
                TuplesKt.to("vpnCountryCode", vpnCountryCode),
                TuplesKt.to("vpnServerId", vpnServerId),
                TuplesKt.to("disconnectTimeMs", Long.valueOf(disconnectTimeMs)),
                TuplesKt.to("cancelled", Boolean.valueOf(cancelled)),
                TuplesKt.to("autoConnect", Boolean.valueOf(autoConnect)),
                TuplesKt.to("connectSuccess", Boolean.valueOf(connectSuccess)),
                TuplesKt.to("retry", Boolean.valueOf(retry)),
                TuplesKt.to("connectionTimeMs", Long.valueOf(connectionTimeMs)),
                TuplesKt.to("selectedLocationId", selectedLocationId != null ? selectedLocationId.getValue() : null),
                TuplesKt.to("connectionTimeChangeToConnected", Long.valueOf(connectionTimeChangeToConnected)),
                TuplesKt.to("connectionId", connectionId),
                TuplesKt.to("vpnLicenseType", vpnLicenseType),
                TuplesKt.to("connectionType", connectionType.getValue()),
                TuplesKt.to("vpnProtocol", vpnProtocol != null ? vpnProtocol.getValue() : null),
                TuplesKt.to("vpnConnectEntryPoint", source.getValue()));
    }
}
