/*
 * Turns the raw source label of a VPN connection attempt into an analytics source object, then
 * sends a connection event and, at most once per timings object, a timing stats event through the
 * analytics client. reportConnection takes the label that rememberSource stored under the
 * connection id, removes it, and hands everything to reportVpnConnection. Attempts with no id, no
 * remembered label or an unmapped label send nothing. The VPN country code is read from the IP
 * info updater at report time, and sourcesById is shared state, so rememberSource must run before
 * reportConnection for the same id.
 */
package app.core;

import com.caltarex.core.network.InternetConnectionType;
import com.caltarex.core.network.ip.IpInfo;

import java.util.Locale;

public final class EventDispatcher {

    /**
     * Used when there is no IP info or it has no country code; it is upper-cased like real codes,
     * so events carry NOT_SET.
     */
    private final static String COUNTRY_CODE_NOT_SET = "not_set";
    public static final EventDispatcherCompanion Companion = new EventDispatcherCompanion();

    public final Analytics analytics;
    public final VpnIpInfoUpdater ipAddressProvider;

    /**
     * Gets a new analytics client from the factory and the updater held by
     * VpnIpInfoUpdater.sharedLazy; the updater is read later on each report.
     */
    public EventDispatcher() {
        Analytics analytics = AnalyticsFactory.create();
        VpnIpInfoUpdater vpnIpInfoUpdater = VpnIpInfoUpdater.sharedLazy.getValue();
        this.analytics = analytics;
        this.ipAddressProvider = vpnIpInfoUpdater;
    }

    /**
     * Returns null for a null label, for serverInvalidation and for any label not listed, and
     * callers treat null as do not report. Matching is exact and case sensitive, so VPN Auto start
     * must keep its spaces and capitals. The same index appears under different kinds (11 under
     * all three), so kind and index together identify a source; for example settings gives an
     * IndexedEventSource with 12.
     */
    public static ConnectionEventSource sourceFor(String source) {
        ConnectionEventSource connectionEventSource;
        if (source == null) {
            return null;
        }
        switch (source) {
            case "vpnPopup":
                connectionEventSource = new IndexedScreenEventSource(9);
                break;
            case "resumeSafeDownloadDialog":
                connectionEventSource = new IndexedScreenEventSource(11);
                break;
            case "noInternetDialogRetry":
                connectionEventSource = new IndexedEventSource(11);
                break;
            case "reconnectionWorker":
                connectionEventSource = new IndexedEventSource(10);
                break;
            case "VPN Auto start":
                connectionEventSource = new IndexedEventSource(13);
                break;
            case "reconnectAfterPhoneWideSettingChanged":
                connectionEventSource = new IndexedActionEventSource(11);
                break;
            case "settingsChangeServer":
                connectionEventSource = new IndexedActionEventSource(12);
                break;
            case "webPageMenu":
                connectionEventSource = new IndexedScreenEventSource(10);
                break;
            case "vpnAppMainScreenButton":
                connectionEventSource = new IndexedScreenEventSource(12);
                break;
            case "addressBar":
                connectionEventSource = new IndexedActionEventSource(9);
                break;
            case "vpnErrorDialogRetry":
                connectionEventSource = new IndexedActionEventSource(10);
                break;
            case "settings":
                connectionEventSource = new IndexedEventSource(12);
                break;
            // Server invalidation has no source, so such connections are not reported.
            case "serverInvalidation":
            default:
                connectionEventSource = null;
                break;
        }
        return connectionEventSource;
    }

    /**
     * Sends nothing when connectionId is null or sourceFor gives null for rawSource. Otherwise the
     * connection event goes out first, so it is sent even when no stats event follows.
     */
    public final void reportVpnConnection(String vpnServerId, String connectionId, String vpnLicenseType, InternetConnectionType connectionType, Keyed vpnProtocol, String rawSource, boolean connectSuccess, boolean retry, long connectionTimeMs, Described selectedLocationId, long connectionTimeChangeToConnected, boolean autoConnect, long disconnectTimeMs, boolean cancelled, ConnectionTimings connectionStats) {
        if (connectionId == null) {
            return;
        }
        ConnectionEventSource source = sourceFor(rawSource);
        if (source == null) {
            return;
        }
        ConnectionKind connectionKind;
        // connectionType must be non-null, since a switch on a null enum throws
        // NullPointerException; each listed type maps to its kind object built with 22.
        switch (connectionType) {
            case WIFI:
                connectionKind = new ConnectionKindWifi(22);
                break;
            case CELLULAR:
                connectionKind = new ConnectionKindMobile(22);
                break;
            case NONE:
                connectionKind = new ConnectionKindNoConnection(22);
                break;
            default:
                // Reached only for an enum constant not listed above, which throws instead of
                // reporting, so a new connection type needs its own case here.
                throw new CancellationException2();
        }
        // A null IP info and a null country code both fall back to the placeholder, so the country
        // field is never null.
        IpInfo ipInfo = ipAddressProvider.getIpInfo().getValue();
        String countryCode = ipInfo != null ? ipInfo.getCountryCode() : null;
        if (countryCode == null) {
            countryCode = COUNTRY_CODE_NOT_SET;
        }
        // Locale.ROOT keeps the result independent of the device language: de becomes DE and the
        // placeholder becomes NOT_SET.
        String vpnCountryCode = countryCode.toUpperCase(Locale.ROOT);
        VpnConnectionEvent connectionEvent = new VpnConnectionEvent(vpnCountryCode, vpnServerId, disconnectTimeMs, cancelled, autoConnect, connectSuccess, retry, connectionTimeMs, selectedLocationId, connectionTimeChangeToConnected, connectionId, vpnLicenseType, connectionKind, vpnProtocol, source);
        Analytics analytics = this.analytics;
        analytics.sendEvents(connectionEvent, false);
        // Cancelled attempts and attempts without timings get only the connection event.
        if (!cancelled && connectionStats != null) {
            VpnConnectionStatsEvent statsEvent;
            // Timings already marked reported or with no result give no stats event, so a second
            // report with the same object sends only the connection event.
            if (connectionStats.reported || connectionStats.result == null) {
                statsEvent = null;
            } else {
                long firstPhaseMs = connectionStats.firstPhaseMs;
                long secondPhaseMs = connectionStats.secondPhaseMs;
                long thirdPhaseMs = connectionStats.thirdPhaseMs;
                long fourthPhaseMs = connectionStats.fourthPhaseMs;
                long fifthPhaseMs = connectionStats.fifthPhaseMs;
                boolean successful = connectionStats.successful;
                long durationMs = connectionStats.durationMs;
                // The stats event carries the five phase times together with the kind, location,
                // protocol, server and connection id of this report.
                statsEvent = new VpnConnectionStatsEvent(successful, durationMs, firstPhaseMs, secondPhaseMs, thirdPhaseMs, fourthPhaseMs, fifthPhaseMs, connectionKind, selectedLocationId, connectionTimeChangeToConnected, vpnProtocol, vpnServerId, connectionId);
                // Stats are sent only once per connection attempt.
                connectionStats.reported = true;
            }
            if (statsEvent != null) {
                analytics.sendEvents(statsEvent, false);
            }
        }
    }

    // Where each attempt came from, by connection id, until it is reported.
    private final java.util.concurrent.ConcurrentHashMap<String, String> sourcesById = new java.util.concurrent.ConcurrentHashMap<>();

    /** Remembers the raw source of a new attempt, for reportConnection. */
    public final void rememberSource(String connectionId, String rawSource) {
        // A null id or label is ignored, and a second call with the same id replaces the earlier
        // label.
        if (connectionId != null && rawSource != null) {
            sourcesById.put(connectionId, rawSource);
        }
    }

    /**
     * Reports a finished connection of the session tracker: result is its outcome label, mode
     * true for an automatic connect, protocol the VPN protocol (a Keyed); the source is the one
     * remembered for connectionId.
     */
    public final void reportConnection(String vpnServerId, String serverAddress, String vpnLicenseType, InternetConnectionType connectionType, Object result, String connectionId, boolean retry, Object mode, long connectionTimeMs, Object protocol, long connectionTimeChangeToConnected, boolean connectSuccess, long disconnectTimeMs, boolean cancelled, ConnectionTimings timings) {
        // remove rather than get, so each stored label serves at most one report and finished
        // attempts do not stay in the map; with no stored label, reportVpnConnection sends
        // nothing.
        String rawSource = connectionId != null ? sourcesById.remove(connectionId) : null;
        // The selected location is passed as null; autoConnect is true only when mode is
        // Boolean.TRUE, so null or any other object counts as manual; protocol must be a Keyed or
        // null, or the cast throws ClassCastException.
        reportVpnConnection(vpnServerId, connectionId, vpnLicenseType, connectionType, (Keyed) protocol, rawSource, connectSuccess, retry, connectionTimeMs, null, connectionTimeChangeToConnected, Boolean.TRUE.equals(mode), disconnectTimeMs, cancelled, timings);
    }
}
